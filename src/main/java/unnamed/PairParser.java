/*
 * Parses Pair values from protobuf input by handing the stream to a Pair constructor, which reads
 * the fields itself.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind Pair.PARSER; parse errors carry the partly read message.
 */
final class PairParser extends AbstractParser<Pair> {
	@Override
	public final Pair parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// The trailing byte argument picks the constructor that reads from the stream.
		return new Pair(input, extensionRegistry, (byte) 0);
	}
}

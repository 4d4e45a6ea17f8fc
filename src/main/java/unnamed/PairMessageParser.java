/*
 * Parses PairMessage values from protobuf input by handing the stream to a PairMessage
 * constructor, which reads the fields itself.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind PairMessage.PARSER; parse errors carry the partly read message.
 */
final class PairMessageParser extends AbstractParser<PairMessage> {
	@Override
	public final PairMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// The trailing byte argument picks the constructor that reads from the stream.
		return new PairMessage(input, extensionRegistry, (byte) 0);
	}
}

/*
 * Parses a StringPair by calling its stream constructor, which reads to the end of input and
 * throws with the partly read message attached; the extension registry goes unused there.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind StringPair.PARSER; parse errors carry the partly read message.
 */
final class StringPairParser extends AbstractParser<StringPair> {
	@Override
	public final StringPair parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new StringPair(input, extensionRegistry, (byte) 0);
	}
}

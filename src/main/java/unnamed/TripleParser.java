/*
 * Builds a Triple by passing the coded input stream and extension registry to Triple's reading
 * constructor; AbstractParser's inherited parse methods rely on this partial parse.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of Triple; parse errors carry the partly read message.
 */
final class TripleParser extends AbstractParser<Triple> {
	@Override
	public final Triple parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new Triple(input, extensionRegistry, (byte) 0);
	}
}

/*
 * Parses a Tag by calling Tag's package-visible stream constructor with the registry;
 * AbstractParser's other parse methods all go through this one.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind Tag.PARSER; parse errors carry the partly read message.
 */
final class TagParser extends AbstractParser<Tag> {
	@Override
	public final Tag parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new Tag(input, extensionRegistry, (byte) 0);
	}
}

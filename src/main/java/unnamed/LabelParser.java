/*
 * Reads a Label by passing the coded stream and extension registry to a Label constructor that
 * takes an extra byte argument.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind Label.PARSER; parse errors carry the partly read message.
 */
final class LabelParser extends AbstractParser<Label> {
	@Override
	public final Label parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// A fixed 0 is passed as that byte argument.
		return new Label(input, extensionRegistry, (byte) 0);
	}
}

package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of lU; parse errors carry the partly read message.
 */
final class LuParser extends AbstractParser<lU> {
	@Override
	public final lU parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new lU(input, extensionRegistry, (byte) 0);
	}
}

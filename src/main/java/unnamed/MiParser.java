package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of mi; parse errors carry the partly read message.
 */
final class MiParser extends AbstractParser<mi> {
	@Override
	public final mi parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new mi(input, extensionRegistry, (byte) 0);
	}
}

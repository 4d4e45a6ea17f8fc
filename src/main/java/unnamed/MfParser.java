package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of mf; parse errors carry the partly read message.
 */
final class MfParser extends AbstractParser<mf> {
	@Override
	public final mf parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new mf(input, extensionRegistry, (byte) 0);
	}
}

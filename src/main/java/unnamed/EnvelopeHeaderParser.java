/*
 * Parses EnvelopeHeader by handing the coded stream to the message's parsing constructor.
 * AbstractParser layers its other parse entry points on top of parsePartialFrom.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of EnvelopeHeader; parse errors carry the partly read message.
 */
final class EnvelopeHeaderParser extends AbstractParser<EnvelopeHeader> {
	@Override
	public final EnvelopeHeader parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// The trailing byte only selects the stream constructor.
		return new EnvelopeHeader(input, extensionRegistry, (byte) 0);
	}
}

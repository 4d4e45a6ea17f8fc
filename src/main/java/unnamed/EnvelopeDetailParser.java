/*
 * Parses EnvelopeDetail by handing the coded stream to the message's parsing constructor.
 * AbstractParser layers its other parse entry points on top of parsePartialFrom.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of EnvelopeDetail; parse errors carry the partly read message.
 */
final class EnvelopeDetailParser extends AbstractParser<EnvelopeDetail> {
	@Override
	public final EnvelopeDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// The trailing byte only selects the stream constructor.
		return new EnvelopeDetail(input, extensionRegistry, (byte) 0);
	}
}

/*
 * Lets Distance.PARSER read a Distance straight from a coded stream through Distance's stream
 * constructor; AbstractParser builds its byte and stream parse methods on this one.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind Distance.PARSER; parse errors carry the partly read message.
 */
final class DistanceParser extends AbstractParser<Distance> {
	@Override
	public final Distance parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new Distance(input, extensionRegistry, (byte) 0);
	}
}

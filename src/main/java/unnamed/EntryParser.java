/*
 * Gives Entry.PARSER its stream reading by calling Entry's stream constructor; the other parse
 * methods of AbstractParser all go through this one.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind Entry.PARSER; parse errors carry the partly read message.
 */
final class EntryParser extends AbstractParser<Entry> {
	@Override
	public final Entry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new Entry(input, extensionRegistry, (byte) 0);
	}
}

/*
 * Reads a ListingItem by handing the stream to its package-private constructor, which skips every
 * field; a failure throws with the partial item attached.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of ListingItem; parse errors carry the partly read message.
 */
final class ListingItemParser extends AbstractParser<ListingItem> {
	@Override
	public final ListingItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// That constructor never reads its byte argument.
		return new ListingItem(input, extensionRegistry, (byte) 0);
	}
}

/*
 * Supplies Listing messages to AbstractParser by calling the Listing parsing constructor, which
 * throws with a partly filled message attached when input fails.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ListingParser extends
		AbstractParser<Listing> {
	@Override
	public final Listing parsePartialFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new Listing(input, extensionRegistry, (byte) 0);
	}
}

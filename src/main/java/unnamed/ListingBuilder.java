/*
 * Accumulates a Listing's name and item list and turns them into an unmodifiable Listing. Merges
 * come from another Listing, from any other Message through the superclass, or from a stream. A
 * stream is first parsed into a whole Listing and then fed to the typed merge, so every input
 * route follows the same name and item rules.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for Listing. A merge copies a non-empty name and appends the other message's items.
 */
public final class ListingBuilder extends GeneratedMessageV3.Builder<ListingBuilder> implements ProtoOrBuilder {
	// String or ByteString, as in Listing.name
	private Object name = "";
	/**
	 * Each merge appends items in order, and addAll keeps duplicates, so merging the same Listing
	 * twice doubles its items.
	 */
	private final List<ListingItem> items = new ArrayList<ListingItem>();

	ListingBuilder(byte unused) {
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return Protos.listingDescriptor;
	}

	@Override
	protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return Protos.listingFieldAccessorTable.ensureFieldAccessorsInitialized(Listing.class, ListingBuilder.class);
	}

	public final ListingBuilder mergeFrom(Listing other) {
		// The shared default instance is recognised by identity and has nothing to copy, so the
		// builder stays unchanged and onChanged is not called.
		if (other == Listing.getDefaultInstance()) {
			return this;
		}
		if (!other.getName().isEmpty()) {
			// The stored name field is copied as it is, not the getName result.
			name = other.name;
		}
		items.addAll(other.items);
		onChanged();
		return this;
	}

	@Override
	public final ListingBuilder mergeFrom(Message other) {
		return other instanceof Listing ? mergeFrom((Listing) other) : super.mergeFrom(other);
	}

	/**
	 * Whatever was read before a parse error is still merged before the error is thrown.
	 */
	@Override
	public final ListingBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		Listing parsed = null;
		try {
			parsed = Listing.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsed = (Listing) e.getUnfinishedMessage();
			// The finally block still runs as this exception leaves, so the partly read Listing is
			// merged before the caller sees the error.
			throw e.unwrapIOException();
		} finally {
			if (parsed != null) {
				mergeFrom(parsed);
			}
		}
		return this;
	}

	@Override
	public final ListingBuilder clear() {
		super.clear();
		name = "";
		items.clear();
		return this;
	}

	@Override
	public final Listing build() {
		// No initialization check is made, so build returns exactly what buildPartial does.
		return buildPartial();
	}

	@Override
	public final Listing buildPartial() {
		Listing result = new Listing(this, (byte) 0);
		result.name = name;
		// The items are copied before wrapping, so later builder changes do not reach the built
		// message, and the message's list rejects modification.
		result.items = Collections.unmodifiableList(new ArrayList<ListingItem>(items));
		onBuilt();
		return result;
	}

	@Override
	public final Listing getDefaultInstanceForType() {
		return Listing.getDefaultInstance();
	}
}

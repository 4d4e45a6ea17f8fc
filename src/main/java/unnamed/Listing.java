/*
 * Represents an immutable message with a string at field 1 and a list of ListingItem messages at
 * field 2, and converts it to and from the protobuf wire format. The parsing constructor reads
 * tags from a CodedInputStream, fills name and items, and then freezes the list; ListingParser
 * exposes that constructor as PARSER. writeTo and getSerializedSize walk the same fields in the
 * same order and skip an empty name. The size, hash and initialization results are memoized on the
 * instance. The name is kept as either a String or a ByteString and is converted lazily in
 * whichever direction a caller needs.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with a string in field 1 and repeated ListingItem messages in field 2. Unknown
 * fields are always reported as empty.
 */
public final class Listing extends GeneratedMessageV3 implements ProtoOrBuilder {

	/**
	 * Holds either a String or a ByteString. getName and getNameBytes each replace it with the
	 * form they produce, and volatile makes that swap visible to other threads.
	 */
	volatile Object name;
	/**
	 * This is an empty immutable list for the default instance; parsing may replace it with an
	 * unmodifiable ArrayList.
	 */
	List<ListingItem> items;
	/**
	 * -1 means not yet computed and 1 means initialized.
	 */
	private byte memoizedIsInitialized = -1;

	private Listing(GeneratedMessageV3.Builder<?> builder) {
		super(builder);
	}

	private Listing() {
		this.name = "";
		this.items = Collections.emptyList();
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return UnknownFieldSet.getDefaultInstance();
	}

	@Override
	public final boolean isInitialized() {
		byte memoizedIsInitialized;
		if ((memoizedIsInitialized = this.memoizedIsInitialized) == 1) {
			return true;
		}
		if (memoizedIsInitialized == 0) {
			return false;
		}
		// No field is required, so the first call caches 1 and later calls return at once.
		this.memoizedIsInitialized = 1;
		return true;
	}


	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// An empty name is left off the wire, matching getSerializedSize so the written bytes and
		// the computed size agree.
		if (!this.getNameBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 1, name);
		}
		for (int i = 0; i < items.size(); ++i) {
			output.writeMessage(2, items.get(i));
		}

	}

	@Override
	public final int getSerializedSize() {
		int memoizedSize;
		if ((memoizedSize = this.memoizedSize) != -1) {
			return memoizedSize;
		}
		// The base class starts memoizedSize at -1, which marks an uncomputed size. An empty name
		// adds nothing here, and each item adds its tagged, length-prefixed size.
		memoizedSize = 0;
		if (!getNameBytes().isEmpty()) {
			memoizedSize = GeneratedMessageV3.computeStringSize(1, name);
		}
		for (int i = 0; i < items.size(); ++i) {
			memoizedSize += CodedOutputStream.computeMessageSize(2,
					items.get(i));
		}
		this.memoizedSize = memoizedSize;
		return memoizedSize;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Listing)) {
			// Objects that are not a Listing fall back to the superclass comparison.
			return super.equals(obj);
		}
		Listing other = (Listing) obj;
		boolean result = true;

		result = result && (getName().equals(other.getName()));
		result = result && items.equals(other.items);
		return result;
	}

	@Override
	public final int hashCode() {
		// 0 marks an uncomputed hash, so a message whose hash really is 0 is recomputed on each
		// call.
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		// Field 1 always contributes, while field 2 is mixed in only when the list is non-empty,
		// so an empty list hashes like a missing one.
		int h = 779 + getDescriptorForType().hashCode();
		h = (37 * h) + 1;
		h = (53 * h) + getName().hashCode();
		if (items.size() > 0) {
			h = (37 * h) + 2;
			h = (53 * h) + items.hashCode();
		}
		h = (29 * h) + unknownFields.hashCode();
		memoizedHashCode = h;
		return h;
	}

	/**
	 * @return the name
	 */
	public final String getName() {
		Object ref;
		if ((ref = name) instanceof String) {
			return (String) ref;
		}
		// The UTF-8 decode happens once; caching the String lets later calls skip it.
		String bs = ((ByteString) ref)
				.toStringUtf8();
		this.name = bs;
		return bs;
	}

	/**
	 * @return the name in byte
	 */
	private ByteString getNameBytes() {
		Object ref;
		if ((ref = name) instanceof String) {
			// The UTF-8 encoding is cached too, so repeated writeTo and getSerializedSize calls
			// reuse the same bytes.
			ByteString b = ByteString
					.copyFromUtf8((String) ref);
			this.name = b;
			return b;
		}
		return ((ByteString) ref);
	}

	public static ListingBuilder newBuilder() {
		return DEFAULT_INSTANCE.toBuilderInternal();
	}

	private ListingBuilder toBuilderInternal() {
		// The default instance has nothing to copy, so an empty builder is returned without a
		// merge.
		if (this == DEFAULT_INSTANCE) {
			return new ListingBuilder((byte) 0);
		}
		return new ListingBuilder((byte) 0).mergeFrom(this);
	}

	// Constructor
	private Listing(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		this();
		// Bit 0x2 records that items was swapped for a mutable ArrayList, so the finally block
		// wraps only a list this constructor created.
		int mutable_bitField0_ = 0;
		try {
			boolean done = false;
			while (!done) {
				int tag;
				switch (tag = input.readTag()) {
				// Tag 0 means the end of the input.
				case 0:
					// Whether we have done parsing
					done = true;
					break;
				// Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the string must be valid UTF-8
				// or the read throws.
				case 10:
					name = input.readStringRequireUtf8();
					break;
				// Tag 18 is field 2 with wire type 2 (2 << 3 | 2); each occurrence appends one
				// ListingItem, in input order.
				case 18: {
					if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
						items = new ArrayList<ListingItem>();
						mutable_bitField0_ |= 0x00000002;
					}
					items.add(input.readMessage(
							ListingItem.parser(), extensionRegistry));
					break;
				}
				default: {
					// Unrecognized fields are skipped; skipField returns false on an end-group
					// tag, which also ends the loop.
					if (!input.skipField(tag)) {
						done = true;
					}
					break;
				}

				}
			}
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			// The partly filled message travels with the exception, so callers can recover the
			// fields read so far.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new com.google.protobuf.InvalidProtocolBufferException(e)
					.setUnfinishedMessage(this);
		} finally {
			// Previously built messages are immutable
			// finally对items继续赋值
			if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
				// Runs on both success and failure, so even an unfinished message exposes a
				// read-only list.
				items = Collections.unmodifiableList(items);
			}
			makeExtensionsImmutable();
		}
	}

	public static Listing getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return Protos.listingDescriptor;
	}

	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		return Protos.listingFieldAccessorTable
				.ensureFieldAccessorsInitialized(
						Listing.class, ListingBuilder.class);
	}

	private static final Listing DEFAULT_INSTANCE;
	static final Parser<Listing> PARSER;

	static {
		// DEFAULT_INSTANCE is created before PARSER, and newBuilder and newBuilderForType read it.
		DEFAULT_INSTANCE = new Listing();
		PARSER = new ListingParser();
	}

	public static Parser<Listing> parser() {
		return PARSER;
	}

	@Override
	public final Parser<Listing> getParserForType() {
		return PARSER;
	}

	@Override
	protected final Message.Builder newBuilderForType(
			BuilderParent parent) {
		// The parent argument is not used; the builder is created just as in newBuilder, empty.
		ListingBuilder builder;
		builder = new ListingBuilder(
				(byte) 0);
		return builder;
	}

	@Override
	public final Message.Builder toBuilder() {
		return this.toBuilderInternal();
	}

	@Override
	public final com.google.protobuf.Message.Builder newBuilderForType() {
		return DEFAULT_INSTANCE.toBuilderInternal();
	}

	public final com.google.protobuf.MessageLite.Builder toBuilder_2() {
		return toBuilderInternal();
	}

	public final com.google.protobuf.MessageLite.Builder newBuilderForType_2() {
		return DEFAULT_INSTANCE.toBuilderInternal();
	}

	public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final com.google.protobuf.Message getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	Listing(GeneratedMessageV3.Builder builder, byte unused) {
		this(builder);
	}

	// Always yields 0; the message keeps no presence bits.
	static int accessBitField(Listing listing, int bits) {
		return 0;
	}

	Listing(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused)
			throws InvalidProtocolBufferException {
		this(input, extensionRegistry);
	}
}

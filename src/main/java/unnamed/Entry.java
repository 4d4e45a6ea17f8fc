/*
 * Holds one immutable protobuf message made of a string and five numbers (fields 1 and 3 to 7). It
 * decodes the message from a CodedInputStream tag by tag and encodes it back, leaving out any
 * field that is empty or zero. Unknown fields are skipped while parsing and never kept. The label
 * is stored as either a String or a ByteString, and each of its two getters caches the form it
 * converts to. Builders come from EntryBuilder, which copies fields in and back out through the
 * package-private constructors.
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

public final class Entry extends GeneratedMessageV3 implements ProtoOrBuilder {
    // field 1, string (held as String or ByteString)
    volatile Object label;
    // field 3
    int count;
    // field 4
    int size;
    // field 5
    int weight;
    // field 6
    int rank;
    // field 7
    float score;
    /**
     * Cache for isInitialized, where -1 means not yet computed; the only value ever stored here is
     * 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Empty message shared by the default-instance getters; toBuilderImpl compares against it by
     * identity.
     */
    private static final Entry DEFAULT_INSTANCE = new Entry();

    static final Parser<Entry> PARSER = new EntryParser();

    private Entry(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Entry() {
        label = "";
        count = 0;
        size = 0;
        weight = 0;
        rank = 0;
        score = 0.0F;
    }

    /**
     * Unknown fields are dropped during parsing, so this always reports the empty set.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * A tag is the field number shifted left by three, plus the wire type. So 10 is field 1
     * length-delimited (1 << 3 | 2), 24 to 48 are fields 3 to 6 as varints, and 61 is field 7 as a
     * fixed 32-bit float (7 << 3 | 5). Reading stops when readTag returns 0 at end of input or
     * when skipField meets an end-group tag.
     */
    private Entry(CodedInputStream input) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        try {
            while (done==false ) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Any other tag is skipped and its data discarded, including field 2 or a
                    // known number sent with a different wire type.
                    default:
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    case 10:
                        label = input.readStringRequireUtf8();
                        break;
                    case 24:
                        // A uint32 above Integer.MAX_VALUE arrives as a negative int, and
                        // writeUInt32 encodes it back as the same unsigned value.
                        count = input.readUInt32();
                        break;
                    case 32:
                        size = input.readUInt32();
                        break;
                    case 40:
                        weight = input.readUInt32();
                        break;
                    case 48:
                        rank = input.readUInt32();
                        break;
                    case 61:
                        score = input.readFloat();
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the fields read so far lets EntryBuilder.mergeFromStream still merge them
            // before it rethrows.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Protos.entryDescriptor;
    }

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Protos.entryFieldAccessorTable.ensureFieldAccessorsInitialized(
                Entry.class, (Class) EntryBuilder.class);
    }

    /**
     * Decodes a ByteString label as UTF-8 on first use and stores the String back, so later calls
     * skip the decode.
     */
    public final String getLabel() {
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            label = s;
            return s;
        }
    }
    /**
     * Encodes a String label to UTF-8 once and caches the ByteString; writeTo and
     * getSerializedSize use it to test for an empty label. Because the field is volatile, each
     * swap between the two forms is visible to other threads.
     */
    private ByteString getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * No field is checked, so every call returns true, and EntryBuilder.buildChecked therefore
     * never throws.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Since -0.0F == 0F, a negative-zero score is not written.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (!getLabelBytes().isEmpty()) {
            writeString(output, 1, label);
        }
        if (count != 0) {
            output.writeUInt32(3, count);
        }
        if (size != 0) {
            output.writeUInt32(4, size);
        }
        if (weight != 0) {
            output.writeUInt32(5, weight);
        }
        if (rank != 0) {
            output.writeUInt32(6, rank);
        }
        if (score != 0F) {
            output.writeFloat(7, score);
        }
    }

    /**
     * Applies the same skip rules as writeTo and caches the result in memoizedSize, where -1 means
     * not yet computed. The local size shadows the field, hence this.size below. Example: label
     * "ab" costs 4 bytes (tag, length, two bytes) and count 300 costs 3 bytes (tag plus a two-byte
     * varint), 7 bytes in all.
     */
    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getLabelBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, label);
        }
        if (count != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(3, count);
        }
        if (this.size != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(4, this.size);
        }
        if (weight != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(5, weight);
        }
        if (rank != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(6, rank);
        }
        if (score != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(7, score);
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Scores are compared by bit pattern, so NaN equals NaN while 0.0F and -0.0F differ.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Entry)) {
            return super.equals(obj);
        }
        Entry other = (Entry) obj;

        return getLabel()
                .equals(other.getLabel())
                && count ==
                other.count
                && size ==
                other.size
                && weight ==
                other.weight
                && rank ==
                other.rank
                && Float.floatToIntBits(score)
                == Float.floatToIntBits(
                other.score);
    }

    /**
     * Mixes in each field number times 37 and each value times 53, then caches the result. Because
     * 0 marks the cache as empty, a hash that works out to 0 is recomputed on every call.
     */
    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        hash = hash * 37 + 1;
        hash = hash * 53 + getLabel().hashCode();
        hash = hash * 37 + 3;
        hash = hash * 53 + count;
        hash = hash * 37 + 4;
        hash = hash * 53 + size;
        hash = hash * 37 + 5;
        hash = hash * 53 + weight;
        hash = hash * 37 + 6;
        hash = hash * 53 + rank;
        hash = hash * 37 + 7;
        hash = hash * 53 + Float
                .floatToIntBits(
                        score);
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The default instance gets a fresh empty builder; any other message is copied in by
     * EntryBuilder.mergeFrom, which takes only non-default fields.
     */
    private EntryBuilder toBuilderImpl() {
        if (this == DEFAULT_INSTANCE) {
            return new EntryBuilder((byte) 0)
                    ;
        }
        return new EntryBuilder((byte) 0)
                .mergeFrom(this)
                ;
    }

    /**
     * Returns the default instance of this message type.
     */
    public static Entry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Entry> parser() {
        return PARSER;
    }

    @Override
    public final Parser<Entry> getParserForType() {
        return PARSER;
    }

    @Override
    protected final Message.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        EntryBuilder builder =
                new EntryBuilder((byte) 0);
        return builder;
    }

    @Override
    public final Message.Builder toBuilder() {
        return toBuilderImpl();
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilderImpl();
    }

    /**
     * These return the same builders and default instance as toBuilder, newBuilderForType and
     * getDefaultInstanceForType, typed as MessageLite.
     */
    public final MessageLite.Builder toBuilder_2() {
        return toBuilderImpl();
    }

    public final MessageLite.Builder newBuilderForType_2() {
        return DEFAULT_INSTANCE.toBuilderImpl();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    // Package-level entry point for the builder.
    Entry(GeneratedMessageV3.Builder builder, byte b) {
        this(builder);
    }

    /**
     * The registry and the byte are ignored, so parsing is identical to the one-argument
     * constructor.
     */
    Entry(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte b) throws InvalidProtocolBufferException {
        this(input);
    }
}

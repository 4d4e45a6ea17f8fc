/*
 * Represents a protobuf message with two UTF-8 string fields, numbered 1 and 2, that can be parsed
 * from a CodedInputStream, serialized, compared and hashed. Each field is held as an Object that
 * is either a String or a ByteString. first() and second() convert it to a String, and
 * firstBytes() and secondBytes() convert it to bytes; each stores its result back, so later calls
 * of the same kind skip the conversion. Serialization and size computation go through the byte
 * forms and leave out empty strings, and the size and hash code are memoized after the first call.
 * Builders come from StringPairBuilder, and unknown fields met while parsing are skipped rather
 * than kept.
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

public final class StringPair extends
        GeneratedMessageV3 implements
        ProtoOrBuilder {
    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used when a builder builds the message; the builder state is handled by the superclass
     * constructor.
     */
    private StringPair(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Gives both fields the empty string, the proto3 default, so an unset field reads as "" rather
     * than null; this constructor serves DEFAULT_INSTANCE and is the starting point for parsing.
     */
    private StringPair() {
        this.first = "";
        this.second = "";
    }

    /**
     * Always returns the shared empty set, so fields skipped during parsing are not reported here.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    private StringPair(
            CodedInputStream input) throws InvalidProtocolBufferException {
        // Starts from empty strings so that a field absent from the input keeps its default.
        this();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // skipField discards an unrecognised field and returns false on an
                        // end-group tag, which also stops parsing.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2), and
                    // readStringRequireUtf8 throws on invalid UTF-8; if the tag repeats, the last
                    // value overwrites the earlier one.
                    case 10:
                        String s = input.readStringRequireUtf8();

                        this.first = s;
                        break;
                    // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2).
                    case 18:
                        String s1 = input.readStringRequireUtf8();

                        this.second = s1;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can recover the fields read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that callers see only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    /**
     * Links the reflection accessors to this class and its builder; the shared table is
     * initialized on first use.
     */
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Protos.stringPairFieldAccessorTable.ensureFieldAccessorsInitialized(
                StringPair.class, (Class) StringPairBuilder.class);
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return Protos.stringPairDescriptor;
    }

    private static final int FIRST_FIELD_NUMBER = 1;

    /**
     * Holds either a String or a ByteString; it is volatile so that a converted value stored by
     * one accessor is visible to other threads.
     */
    volatile Object first;

    /**
     * Field 1 as a String; caches the decoded value.
     */
    public final String first() {
        Object a = this.first;
        if (a instanceof String) {
            return (String) a;
        }
        // Any value that is not a String is taken to be a ByteString.
        ByteString bs = (ByteString) a;
        String s = bs.toStringUtf8();

        this.first = s;
        return s;
    }

    /**
     * Field 1 as UTF-8 bytes; caches the encoded value.
     */
    private ByteString firstBytes() {
        Object a = this.first;
        // Encoding replaces the stored String with bytes, so a following first() call decodes it
        // again.
        if (a instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) a);
            this.first = b;
            return b;
        } else {
            return (ByteString) a;
        }
    }

    private static final int SECOND_FIELD_NUMBER = 2;

    /**
     * Follows the same String-or-ByteString rule as first.
     */
    volatile Object second;

    /**
     * Field 2 as a String; caches the decoded value.
     */
    public final String second() {
        Object b = this.second;
        if (b instanceof String) {
            return (String) b;
        }
        ByteString bs = (ByteString) b;
        String s = bs.toStringUtf8();

        this.second = s;
        return s;
    }

    /**
     * Field 2 as UTF-8 bytes; caches the encoded value.
     */
    private ByteString secondBytes() {
        Object b = this.second;
        if (b instanceof String) {
            ByteString c =
                    ByteString.copyFromUtf8((String) b);
            this.second = c;
            return c;
        } else {
            return (ByteString) b;
        }
    }

    /**
     * No field is required, so the first call records 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Calling firstBytes here also leaves first as a ByteString, so writeString writes the
        // cached bytes; an empty value is omitted, matching the proto3 default.
        if (!firstBytes().isEmpty()) {
            writeString(output, FIRST_FIELD_NUMBER, first);
        }
        if (!secondBytes().isEmpty()) {
            writeString(output, SECOND_FIELD_NUMBER, second);
        }
    }

    /**
     * memoizedSize is -1 until computed. For first = "ab" with second empty, the size is 1 tag
     * byte + 1 length byte + 2 data bytes = 4.
     */
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!firstBytes().isEmpty()) {
            size += computeStringSize(FIRST_FIELD_NUMBER, first);
        }
        if (!secondBytes().isEmpty()) {
            size += computeStringSize(SECOND_FIELD_NUMBER, second);
        }
        memoizedSize = size;
        return size;
    }

    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects that are not a StringPair are left to the superclass comparison.
        if (!(obj instanceof StringPair)) {
            return super.equals(obj);
        }
        StringPair other = (StringPair) obj;

        boolean result = true;
        // Compares the decoded strings, so a value stored as a String and an equal value stored as
        // a ByteString compare equal.
        result = result && first().equals(other.first());
        result = result && second().equals(other.second());
        return result;
    }

    public final int hashCode() {
        // Zero marks the hash as not computed; once it is computed it is stored and reused.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779;
        hash = hash + getDescriptorForType().hashCode();
        hash = (37 * hash) + FIRST_FIELD_NUMBER;
        hash = (53 * hash) + first().hashCode();
        hash = (37 * hash) + SECOND_FIELD_NUMBER;
        hash = (53 * hash) + second().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static StringPairBuilder newBuilder() {
        // Returns a fresh builder holding the default values.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static StringPairBuilder newBuilder(StringPair prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public final StringPairBuilder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new StringPairBuilder((byte) 0) : new StringPairBuilder((byte) 0).mergeFrom(this);
    }

    protected final Message.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new StringPairBuilder((byte) 0);
    }

    private static final StringPair DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StringPair();
    }

    public static StringPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * One instance is shared by parser() and getParserForType().
     */
    static final Parser<StringPair> PARSER = new StringPairParser();

    public static Parser<StringPair> parser() {
        return PARSER;
    }

    public final Parser<StringPair> getParserForType() {
        return PARSER;
    }

    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * toBuilder_2, newBuilderForType_2 and getDefaultInstanceForType_2 only delegate to their
     * unsuffixed counterparts or return DEFAULT_INSTANCE.
     */
    public final MessageLite.Builder toBuilder_2() {
        return toBuilder();
    }

    public final MessageLite.Builder newBuilderForType_2() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return DEFAULT_INSTANCE;
    }

    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The byte argument is not used; it only gives this builder constructor a distinct signature.
     */
    StringPair(GeneratedMessageV3.Builder builder, byte unused) {
        this(builder);
    }

    /**
     * The extension registry and the byte argument are ignored; parsing runs entirely through the
     * stream constructor.
     */
    StringPair(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) throws InvalidProtocolBufferException {
        this(input);
    }

}

/*
 * Represents an immutable protobuf message with an enum in field 1, kept as its raw number, and an
 * unsigned 32-bit value in field 2. The stream constructor fills both fields from wire tags.
 * writeTo and getSerializedSize emit only the fields that differ from their defaults, and equals
 * and hashCode compare the two numbers. toBuilderInternal hands out an empty DistanceBuilder for
 * the shared default instance and a merged copy for any other instance. The static block creates
 * DEFAULT_INSTANCE and then PARSER.
 */
package unnamed;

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

public final class Distance extends GeneratedMessageV3 implements ProtoOrBuilder {
    /**
     * Holds the raw enum number rather than a DistanceRange, so numbers not known to DistanceRange
     * survive a parse and a re-serialize unchanged.
     */
    int range;
    /**
     * Unsigned 32-bit field 2 stored in a signed int, so wire values above 2147483647 read back as
     * negative numbers here.
     */
    int value;
    
    /**
     * Caches the isInitialized answer: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    
    private Distance(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    
    private Distance() {
    	this.range = 0;
    	this.value = 0;
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always returns the empty set, and the stream constructor keeps no skipped fields, so
        // unknown fields never reappear on write.
        return UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Reads tags until the input ends. Tag 8 is field 1 and tag 16 is field 2, both varints. Any
     * other tag is skipped, and skipField returning false (an end-group tag) also stops the loop.
     */
    private Distance(final CodedInputStream input) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        try {
            while (!done) {
                final int tag;
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: 
                    	range = input.readEnum();
                    	break;
                    case 16: 
                    	value = input.readUInt32();
                    	break;
                    default:
                        if (!input.skipField(tag)) {
                            done = true;
                        }   break;
                }
            }
        }
        catch (final InvalidProtocolBufferException e) {
            // Attaching this lets a caller such as DistanceBuilder.mergeFromStream recover the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (final IOException e2) {
            // Plain I/O failures are wrapped so callers see one exception type, with the partial
            // message attached as well.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        }
        finally {
            this.makeExtensionsImmutable();
        }
    }
    
    @Override
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Protos.distanceFieldAccessorTable.ensureFieldAccessorsInitialized(Distance.class, (Class) DistanceBuilder.class);
    }
    
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Protos.distanceDescriptor;
    }
    
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No field is required, so the first call caches 1 and every later call returns true from
        // the cache.
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // A range equal to the unknown enum number and a value of 0 are not written at all.
        if (this.range != DistanceRange.UNKNOWN_DISTANCE_RANGE.getNumber()) {
            output.writeEnum(1, range);
        }
        if (this.value != 0) {
            output.writeUInt32(2, this.value);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        // -1 marks the size as not yet computed. Example: range 3 (when it is not the unknown
        // number) and value 300 give 1 tag byte plus 1 byte for 3, then 1 tag byte plus 2 varint
        // bytes for 300, so 5 bytes, which are cached.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.range != DistanceRange.UNKNOWN_DISTANCE_RANGE.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, this.range);
        }
        if (this.value != 0) {
            size += CodedOutputStream.computeUInt32Size(2, this.value);
        }
        this.memoizedSize = size;
        return size;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Distance)) {
            return super.equals(obj);
        }
        final Distance other = (Distance)obj;
        return this.range == other.range && this.value == other.value;
    }
    
    @Override
    public final int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Starts from 779 plus the descriptor's hash, then folds in field number 1 with range,
        // field number 2 with value, and finally the unknown fields. The result is cached, and a
        // hash that comes out as 0 is recomputed on every call.
        int hash = 779;
        hash = hash + getDescriptorForType().hashCode();
        hash = 37 * (53 * (37 * hash + 1) + this.range) + 2;
        hash = 53 * hash + this.value;
        hash = 29 * hash + this.unknownFields.hashCode();
        return this.memoizedHashCode = hash;
    }
    
    public static DistanceBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilderInternal();
    }
    
    /**
     * The default instance holds only default fields, so an empty builder already matches it and
     * the merge is skipped.
     */
    private DistanceBuilder toBuilderInternal() {
        if (this == DEFAULT_INSTANCE) {
            return new DistanceBuilder((byte) 0);
        }
        return new DistanceBuilder((byte) 0).mergeFrom(this);
    }
    
    public static Distance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    private static final Distance DEFAULT_INSTANCE;
    
    public static Parser<Distance> parser() {
        return PARSER;
    }
    
    @Override
    public final Parser<Distance> getParserForType() {
        return PARSER;
    }
    
    static {
        // DEFAULT_INSTANCE gets range and value 0 from the no-argument constructor, and it is
        // assigned before PARSER when the class is first initialized.
        DEFAULT_INSTANCE = new Distance();
        PARSER = new DistanceParser();
    }
    
    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        return new DistanceBuilder((byte) 0);
    }
    
    @Override
    public final Message.Builder toBuilder() {
        return this.toBuilderInternal();
    }
    
    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilderInternal();
    }
    
    public final MessageLite.Builder toBuilder_2() {
        return this.toBuilderInternal();
    }
    
    public final MessageLite.Builder newBuilderForType_2() {
        return DEFAULT_INSTANCE.toBuilderInternal();
    }
    
    public final MessageLite getDefaultInstanceForType_2() {
        return Distance.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return Distance.DEFAULT_INSTANCE;
    }
    
    static final Parser<Distance> PARSER;
    
    /**
     * Package-private entry for DistanceBuilder.buildPartial0. The byte argument only tells this
     * constructor apart and is ignored.
     */
    Distance(final GeneratedMessageV3.Builder x0, final byte x1) {
        this((GeneratedMessageV3.Builder<?>)x0);
    }
    
    /**
     * Package-private entry for parsing. The extension registry and the byte argument are ignored,
     * and all reading happens in the stream constructor.
     */
    Distance(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry, final byte b) throws InvalidProtocolBufferException {
        this(input);
    }
}

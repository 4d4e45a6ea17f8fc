/*
 * Collects the two Distance fields in mutable form and turns them into an immutable Distance.
 * Values arrive through setRange and setValue, through mergeFrom from another Distance or a
 * generic Message, or through mergeFromStream, which parses with Distance.PARSER and merges
 * whatever was read. build and buildPartial copy the fields into a new Distance. Mutations call
 * onChanged and building calls onBuilt, while most public methods are overloads typed to different
 * builder interfaces that forward to one private helper each.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class DistanceBuilder extends GeneratedMessageV3.Builder implements ProtoOrBuilder {
    /**
     * Raw enum number for field 1, set by setRange from a DistanceRange or copied unchanged by
     * mergeFrom.
     */
    private int range = 0;
    
    /**
     * Field 2, starting at 0 like the message default.
     */
    private int value;
    
    @Override
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Protos.distanceFieldAccessorTable.ensureFieldAccessorsInitialized(Distance.class, (Class) DistanceBuilder.class);
    }
    
    private DistanceBuilder() {
    }
    
    /**
     * Resets the base builder state before zeroing both fields, and returns this so each clear
     * overload can chain.
     */
    private DistanceBuilder clearInternal() {
        super.clear();
        range = 0;
        value = 0;
        return this;
    }
    
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Protos.distanceDescriptor;
    }
    
    /**
     * A fresh Distance starts with its initialized cache at -1 and has no required fields, so for
     * results made here the check passes and the exception is not reached.
     */
    @Override
    public final Distance build() {
        final Distance result;
        if (!(result = this.buildPartial0()).isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }
    
    /**
     * Passes this builder to Distance's package-private constructor, then copies range and value
     * straight into the package-visible message fields. The builder keeps its own values, so
     * repeated builds give equal messages.
     */
    private Distance buildPartial0() {
        final Distance result;
        (result = new Distance(this, (byte)0)).range = this.range;
        result.value = this.value;
        this.onBuilt();
        return result;
    }
    
    private DistanceBuilder setFieldInternal(final Descriptors.FieldDescriptor field, final Object value) {
        return (DistanceBuilder)super.setField(field, value);
    }
    
    private DistanceBuilder clearFieldInternal(final Descriptors.FieldDescriptor field) {
        return (DistanceBuilder)super.clearField(field);
    }
    
    private DistanceBuilder clearOneofInternal(final Descriptors.OneofDescriptor oneof) {
        return (DistanceBuilder)super.clearOneof(oneof);
    }
    
    private DistanceBuilder setRepeatedFieldInternal(final Descriptors.FieldDescriptor field, final int index, final Object value) {
        return (DistanceBuilder)super.setRepeatedField(field, index, value);
    }
    
    private DistanceBuilder addRepeatedFieldInternal(final Descriptors.FieldDescriptor field, final Object value) {
        return (DistanceBuilder)super.addRepeatedField(field, value);
    }
    
    /**
     * A Distance takes the field-by-field merge below. Any other Message falls back to the base
     * class's descriptor-driven merge.
     */
    private DistanceBuilder mergeFromInternal(final Message other) {
        if (other instanceof Distance) {
            return this.mergeFrom((Distance)other);
        }
        super.mergeFrom(other);
        return this;
    }
    
    /**
     * Fields of other that hold 0 leave this builder's values alone. Example: a builder with value
     * 5 merged with an other holding value 0 keeps 5, while an other holding value 7 replaces it
     * with 7. Merging the shared default instance returns at once.
     */
    public final DistanceBuilder mergeFrom(final Distance other) {
        if (other == Distance.getDefaultInstance()) {
            return this;
        }
        // Copies the raw number, so an enum number not known to DistanceRange carries over as is.
        if (other.range != 0) {
            this.range = other.range;
            this.onChanged();
        }
        // Goes through setValue, so the assignment and the onChanged call match a direct set.
        if (other.value != 0) {
            this.setValue(other.value);
        }
        // Called even when neither field changed.
        this.onChanged();
        return this;
    }
    
    @Override
    public final boolean isInitialized() {
        // No field is required, so a builder is always ready to build.
        return true;
    }
    
    /**
     * Parses a whole Distance from the stream and then merges it, rather than reading fields
     * straight into the builder.
     */
    private DistanceBuilder mergeFromStream(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        Distance parsedMessage = null;
        try {
            parsedMessage = Distance.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e) {
            // On a parse failure the partly filled message is kept and the underlying IOException
            // is rethrown. The finally block runs before the exception leaves, so fields read
            // before the failure are still merged.
            parsedMessage = (Distance)e.getUnfinishedMessage();
            throw e.unwrapIOException();
        }
        finally {
            if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
            }
        }
        return this;
    }
    
    /**
     * Rejects null with a NullPointerException and stores only the enum's number.
     */
    public final DistanceBuilder setRange(final DistanceRange value) {
        if (value == null) {
            throw new NullPointerException();
        }
        range = value.getNumber();
        this.onChanged();
        return this;
    }
    
    /**
     * Any int is accepted. 0 matches the default and is then not written by Distance.writeTo, and
     * negative ints stand for unsigned values above 2147483647.
     */
    public final DistanceBuilder setValue(final int value) {
        this.value = value;
        this.onChanged();
        return this;
    }
    
    /**
     * Ignores the given set and returns this, so no unknown fields are kept, in line with
     * Distance.getUnknownFields.
     */
    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return this;
    }
    
    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return this;
    }
    
    /**
     * This method and the other numbered ones (_2 to _5) forward to the same private helpers as
     * the overrides with the plain names.
     */
    public final GeneratedMessageV3.Builder addRepeatedField_2(final Descriptors.FieldDescriptor field, final Object value) {
        return this.addRepeatedFieldInternal(field, value);
    }
    
    public final GeneratedMessageV3.Builder setRepeatedField_2(final Descriptors.FieldDescriptor field, final int index, final Object value) {
        return this.setRepeatedFieldInternal(field, index, value);
    }
    
    public final GeneratedMessageV3.Builder clearOneof_3(final Descriptors.OneofDescriptor oneof) {
        return this.clearOneofInternal(oneof);
    }
    
    public final GeneratedMessageV3.Builder clearField_2(final Descriptors.FieldDescriptor field) {
        return this.clearFieldInternal(field);
    }
    
    public final GeneratedMessageV3.Builder setField_2(final Descriptors.FieldDescriptor field, final Object value) {
        return this.setFieldInternal(field, value);
    }
    
    public final GeneratedMessageV3.Builder clear_4() {
        return this.clearInternal();
    }
    
    @Override
    public final GeneratedMessageV3.Builder clone() {
        // Copies through the base class clone and casts the result back to DistanceBuilder.
        return (DistanceBuilder)super.clone();
    }
    
    public final AbstractMessage.Builder mergeFrom_4(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }
    
    public final AbstractMessage.Builder mergeFrom_5(final Message other) {
        return this.mergeFromInternal(other);
    }
    
    public final AbstractMessage.Builder clear_2() {
        return this.clearInternal();
    }
    
    public final AbstractMessage.Builder clearOneof_2(final Descriptors.OneofDescriptor oneof) {
        return this.clearOneofInternal(oneof);
    }
    
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
        return this.addRepeatedFieldInternal(field, value);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
        return this.setRepeatedFieldInternal(field, index, value);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return this.clearOneofInternal(oneof);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
        return this.clearFieldInternal(field);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
        return this.setFieldInternal(field, value);
    }
    
    public final Message.Builder mergeFrom_2(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }
    
    @Override
    public final Message buildPartial() {
        return this.buildPartial0();
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other) {
        return this.mergeFromInternal(other);
    }
    
    public final Message.Builder clear_3() {
        return this.clearInternal();
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }
    
    public final MessageLite buildPartial_2() {
        return this.buildPartial0();
    }
    
    public final MessageLite build_2() {
        return this.build();
    }
    
    @Override
    public final GeneratedMessageV3.Builder clear() {
        return this.clearInternal();
    }
    
    public final MessageLite getDefaultInstanceForType_2() {
        return Distance.getDefaultInstance();
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return Distance.getDefaultInstance();
    }
    
    public final AbstractMessageLite.Builder mergeFrom_3(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }
    
    /**
     * Package-private entry used by Distance. The byte argument only tells this constructor apart
     * from the private no-argument one.
     */
    DistanceBuilder(final byte b) {
        this();
    }
}

/*
 * Collects three int values and turns them into a Triple: buildPartial copies them into the new
 * message's first_, second_ and third_ fields, and build additionally checks Triple.isInitialized.
 * Values arrive through the setters, through mergeFrom(Triple), or through a stream merge that
 * parses a Triple with Triple.PARSER and then merges it. Every clear variant resets through
 * clearAll. The suffixed methods, such as clear_2, setField_2 and mergeFrom_4, only delegate to
 * private helpers that call the GeneratedMessageV3.Builder versions and cast the result. Every
 * setter and every merge that changes fields calls onChanged, which lets the superclass notify a
 * parent builder.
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

/**
 * Builder for Triple holding three int fields; zero is the default for each, so a zero value is never
 * copied in by a merge.
 */
public final class TripleBuilder extends
        GeneratedMessageV3.Builder implements
        ProtoOrBuilder {
    /**
     * Builder-side copy of field 1; it is zero until set or merged.
     */
    private int first;

    private int second;

    private int third;

    /**
     * Reflection accessors for Triple and this builder, initialized on first use from the shared
     * table.
     */
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Protos.tripleFieldAccessorTable.ensureFieldAccessorsInitialized(
                Triple.class, (Class) TripleBuilder.class);
    }

    private TripleBuilder() {
    }

    /**
     * Clears the superclass state and then zeroes the three fields, so the next build yields
     * default values.
     */
    private TripleBuilder clearAll() {
        super.clear();
        first = 0;

        second = 0;

        third = 0;

        return this;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return Protos.tripleDescriptor;
    }

    public final Triple build() {
        Triple result = buildPartial();
        // isInitialized on Triple decides whether build throws; buildPartial never checks it.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public final Triple buildPartial() {
        // The byte argument only selects the Triple constructor that takes a builder.
        Triple result = new Triple(this, (byte) 0);
        // The ints are copied by value, so later setter calls do not change a message already
        // built.
        result.first_ = first;
        result.second_ = second;
        result.third_ = third;
        // onBuilt lets the superclass record that a message was built.
        onBuilt();
        return result;
    }

    /**
     * These private helpers let the public overrides share a single cast to TripleBuilder.
     */
    private TripleBuilder setFieldValue(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (TripleBuilder) super.setField(field, value);
    }

    private TripleBuilder clearFieldValue(
            Descriptors.FieldDescriptor field) {
        return (TripleBuilder) super.clearField(field);
    }

    private TripleBuilder clearOneofValue(
            Descriptors.OneofDescriptor oneof) {
        return (TripleBuilder) super.clearOneof(oneof);
    }

    private TripleBuilder setRepeatedFieldValue(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (TripleBuilder) super.setRepeatedField(field, index, value);
    }

    private TripleBuilder addRepeatedFieldValue(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (TripleBuilder) super.addRepeatedField(field, value);
    }

    private TripleBuilder mergeFromMessage(Message other) {
        // A Triple is merged field by field, while any other message goes through the reflective
        // merge in the superclass.
        if (other instanceof Triple) {
            return mergeFrom((Triple) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final TripleBuilder mergeFrom(Triple other) {
        // Merging the default instance changes nothing, so the method returns without calling
        // onChanged.
        if (other == Triple.getDefaultInstance()) return this;
        // Example: a builder with first=5 and second=0, merged with a Triple holding first_=0,
        // second_=7 and third_=0, ends with first=5, second=7 and third=0.
        if (other.first_ != 0) {
            setFirst(other.first_);
        }
        if (other.second_ != 0) {
            setSecond(other.second_);
        }
        if (other.third_ != 0) {
            setThird(other.third_);
        }
        onChanged();
        return this;
    }

    /**
     * No field is required, so the builder always reports itself complete.
     */
    public final boolean isInitialized() {
        return true;
    }

    private TripleBuilder mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Triple parsedMessage = null;
        try {
            // parsePartialFrom does not check initialization.
            parsedMessage = Triple.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keeps whatever was decoded before the failure, then rethrows the underlying
            // IOException when there is one.
            parsedMessage = (Triple) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // Runs on both success and failure, so fields decoded before an error still reach this
            // builder; a null unfinished message merges nothing.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }


    /**
     * Stores any value, including zero; unlike a merge, a setter does overwrite with zero.
     */
    public final TripleBuilder setFirst(int value) {
        first = value;
        onChanged();
        return this;
    }

    public final TripleBuilder setSecond(int value) {
        second = value;
        onChanged();
        return this;
    }

    public final TripleBuilder setThird(int value) {
        third = value;
        onChanged();
        return this;
    }

    /**
     * This method and setUnknownFields return this without storing the given set, so the builder
     * keeps no unknown fields.
     */
    public final GeneratedMessageV3.Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
        return this;
    }

    public final GeneratedMessageV3.Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        return this;
    }

    /**
     * The suffixed and unsuffixed reflective setters and clearers below all route to the same
     * private helpers.
     */
    public final GeneratedMessageV3.Builder addRepeatedField_2(
            Descriptors.FieldDescriptor field,
            Object value) {
        return addRepeatedFieldValue(field, value);
    }

    public final GeneratedMessageV3.Builder setRepeatedField_2(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return setRepeatedFieldValue(field, index, value);
    }

    public final GeneratedMessageV3.Builder clearOneof_3(
            Descriptors.OneofDescriptor oneof) {
        return clearOneofValue(oneof);
    }

    public final GeneratedMessageV3.Builder clearField_2(
            Descriptors.FieldDescriptor field) {
        return clearFieldValue(field);
    }

    public final GeneratedMessageV3.Builder setField_2(
            Descriptors.FieldDescriptor field,
            Object value) {
        return setFieldValue(field, value);
    }

    public final GeneratedMessageV3.Builder clear_4() {
        return clearAll();
    }

    /**
     * Returns the copy made by the superclass clone, cast to this type.
     */
    public final GeneratedMessageV3.Builder clone() {
        return (TripleBuilder) super.clone();
    }

    /**
     * Stream merges under every name share mergeFromStream.
     */
    public final AbstractMessage.Builder mergeFrom_4(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final AbstractMessage.Builder mergeFrom_5(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessage.Builder clear_2() {
        return clearAll();
    }

    public final AbstractMessage.Builder clearOneof_2(
            Descriptors.OneofDescriptor oneof) {
        return clearOneofValue(oneof);
    }

    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return addRepeatedFieldValue(field, value);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return setRepeatedFieldValue(field, index, value);
    }

    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return clearOneofValue(oneof);
    }

    public final GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return clearFieldValue(field);
    }

    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return setFieldValue(field, value);
    }

    public final Message.Builder mergeFrom_2(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final AbstractMessage.Builder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final Message.Builder clear_3() {
        return clearAll();
    }

    public final AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    /**
     * buildPartial_2 and build_2 return the same results as buildPartial and build, typed as
     * MessageLite.
     */
    public final MessageLite buildPartial_2() {
        return buildPartial();
    }

    public final MessageLite build_2() {
        return build();
    }

    public final GeneratedMessageV3.Builder clear() {
        return clearAll();
    }

    /**
     * This method and getDefaultInstanceForType both return Triple's default instance.
     */
    public final MessageLite getDefaultInstanceForType_2() {
        return Triple.getDefaultInstance();
    }

    public final Message getDefaultInstanceForType() {
        return Triple.getDefaultInstance();
    }

    public final AbstractMessageLite.Builder mergeFrom_3(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    /**
     * The byte argument is unused; this constructor gives package code a way to reach the private
     * constructor.
     */
    TripleBuilder(byte unused) {
        this();
    }
}

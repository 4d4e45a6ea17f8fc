/*
 * Collects the two string fields of a StringPair and turns them into a message. Values arrive
 * through the setters, from another message, or by parsing a CodedInputStream; the typed mergeFrom
 * decides which values win. buildPartial hands the two field objects to a new StringPair, and
 * build adds an initialization check. The many suffixed overrides only forward to a few private
 * helpers, so behaviour changes belong in those helpers. Descriptor and accessor data come from
 * static fields of Protos.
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
 * Builder for StringPair; each field holds a String or a ByteString, and an empty string means the
 * field is unset.
 */
public final class StringPairBuilder extends
        GeneratedMessageV3.Builder implements
        ProtoOrBuilder {

    /**
     * Starts as the empty string, the unset value, and clearAll puts that value back.
     */
    private Object first = "";

    private Object second = "";

    /**
     * The table is prepared lazily for StringPair and this builder class; the reflective field
     * operations of the superclass read field access from it.
     */
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Protos.stringPairFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        StringPair.class,
                        (Class) StringPairBuilder.class);
    }

    /**
     * New builders come only through the package-private constructor at the end of the class,
     * which just calls this one.
     */
    private StringPairBuilder() {
    }

    private StringPairBuilder clearAll() {
        // The superclass state is reset first, and then both fields return to the empty string.
        super.clear();
        first = "";

        second = "";

        return this;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return Protos.stringPairDescriptor;
    }

    /**
     * buildPartial does the work. The message's own isInitialized check then decides whether
     * newUninitializedMessageException is thrown.
     */
    public final StringPair build() {
        StringPair result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public final StringPair buildPartial() {
        StringPair result = new StringPair(this, (byte) 0);
        // The field objects are shared with the message and are not converted, so whichever form
        // the builder holds, String or ByteString, is passed on.
        result.first = first;
        result.second = second;
        // Runs after both fields have been copied, so the builder is told it was built only once
        // the message is complete.
        onBuilt();
        return result;
    }

    private StringPairBuilder setFieldValue(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (StringPairBuilder) super.setField(field, value);
    }

    private StringPairBuilder clearFieldValue(
            Descriptors.FieldDescriptor field) {
        return (StringPairBuilder) super.clearField(field);
    }

    private StringPairBuilder clearOneofValue(
            Descriptors.OneofDescriptor oneof) {
        return (StringPairBuilder) super.clearOneof(oneof);
    }

    private StringPairBuilder setRepeatedFieldValue(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (StringPairBuilder) super.setRepeatedField(field, index, value);
    }

    private StringPairBuilder addRepeatedFieldValue(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (StringPairBuilder) super.addRepeatedField(field, value);
    }

    /**
     * A StringPair goes to the typed merge, which keeps non-empty values. Any other Message falls
     * back to the superclass's descriptor-driven merge.
     */
    private StringPairBuilder mergeFromMessage(Message other) {
        if (other instanceof StringPair) {
            return mergeFrom((StringPair) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Example: the builder holds first "a" and second "x", and other holds first "" and second
     * "b". The result is first "a" and second "b", with onChanged called twice.
     */
    public final StringPairBuilder mergeFrom(StringPair other) {
        // Merging the shared default instance is a no-op and does not call onChanged.
        if (other == StringPair.getDefaultInstance()) return this;
        // An empty string in other is treated as unset and does not overwrite this builder's
        // value; a non-empty value does.
        if (!other.first().isEmpty()) {
            // first() above has already cached a String in other's field, so the builder takes
            // that decoded value.
            first = other.first;
            onChanged();
        }
        // Works the same way as first: other's empty second leaves this builder's value in place.
        if (!other.second().isEmpty()) {
            second = other.second;
            onChanged();
        }
        // Called once more unconditionally, so a merge always reports a change unless other is the
        // default instance.
        onChanged();
        return this;
    }

    /**
     * Always true, because the builder checks no required fields whatever its two values hold.
     */
    public final boolean isInitialized() {
        return true;
    }

    private StringPairBuilder mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Stays null if the parse fails with an IOException that is not an
        // InvalidProtocolBufferException. In that case the finally block merges nothing.
        StringPair parsedMessage = null;
        try {
            // The partial parse does not check initialization, so a message with only some fields
            // set still comes back.
            parsedMessage = StringPair.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On failure the partial message is kept and merged in the finally block before the
            // exception propagates.
            parsedMessage = (StringPair) e.getUnfinishedMessage();
            // unwrapIOException returns the underlying IOException when the protobuf exception
            // wraps one, and otherwise the exception itself.
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                // Going through the typed merge keeps the empty-string rule, so fields that parse
                // as empty do not clear values the builder already holds.
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public final StringPairBuilder setFirst(String value) {
        // Null is rejected here because the message treats a null field as neither a String nor a
        // ByteString.
        if (value == null) {
            throw new NullPointerException();
        }

        first = value;
        onChanged();
        return this;
    }

    /**
     * Same rule as setFirst: null is refused before the field or the change notice is touched.
     */
    public final StringPairBuilder setSecond(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        second = value;
        onChanged();
        return this;
    }

    /**
     * Unknown fields are discarded rather than stored.
     */
    public final GeneratedMessageV3.Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
        return this;
    }

    /**
     * Like mergeUnknownFields, this returns the builder without keeping the given set.
     */
    public final GeneratedMessageV3.Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        return this;
    }

    /**
     * This method and the other suffixed methods below only forward to the private helpers above.
     * Each one returns the same builder, typed as a different base builder class.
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

    /**
     * Every clear variant ends in clearAll, so each one resets both fields to the empty string.
     */
    public final GeneratedMessageV3.Builder clear_4() {
        return clearAll();
    }

    /**
     * The cast narrows the superclass clone result to this builder type.
     */
    public final GeneratedMessageV3.Builder clone() {
        return (StringPairBuilder) super.clone();
    }

    /**
     * Every stream-merge variant goes through mergeFromStream, so each one keeps the partial merge
     * on a failed parse.
     */
    public final AbstractMessage.Builder mergeFrom_4(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    /**
     * Both Message merge entry points go through mergeFromMessage, which chooses between the typed
     * merge and the generic one.
     */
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

    /**
     * Public form of the Message merge. A StringPair argument keeps the empty-string rule.
     */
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
     * Returns the same StringPair as buildPartial, typed as MessageLite.
     */
    public final MessageLite buildPartial_2() {
        return buildPartial();
    }

    /**
     * Gives the same result, and the same failure, as build.
     */
    public final MessageLite build_2() {
        return build();
    }

    public final GeneratedMessageV3.Builder clear() {
        return clearAll();
    }

    /**
     * Both default-instance accessors return the same shared instance that the typed merge skips.
     */
    public final MessageLite getDefaultInstanceForType_2() {
        return StringPair.getDefaultInstance();
    }

    public final Message getDefaultInstanceForType() {
        return StringPair.getDefaultInstance();
    }

    public final AbstractMessageLite.Builder mergeFrom_3(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    /**
     * The byte parameter only tells this constructor apart from the private no-argument one; its
     * value is never read.
     */
    StringPairBuilder(byte unused) {
        this();
    }
}

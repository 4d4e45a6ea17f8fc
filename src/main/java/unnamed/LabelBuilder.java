/*
 * Holds a string and an int for a protobuf Label message and turns them into Label instances.
 * Merges from another Label, from any Message or from a CodedInputStream update the two private
 * fields, and build or buildPartial then copy those fields into a new Label. Setters and merges
 * call onChanged after each change, and every clear variant resets text to the empty string and
 * number to 0. Unknown fields are dropped rather than stored.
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
 * Builder for Label holding a string field and an int field; every reflective and stream entry point
 * funnels into a few private helpers.
 */
public final class LabelBuilder extends GeneratedMessageV3.Builder implements ProtoOrBuilder {
    /**
     * Kept as Object, not String, so the value taken from Label.name in mergeFrom can be stored without
     * conversion.
     */
    private Object text;
    /**
     * The int field; 0 is the proto3 default, so mergeFrom(Label) treats a source count of 0 as
     * unset and keeps this value.
     */
    private int number;

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the descriptor's accessors to Label and
        // LabelBuilder on the first call and returns the same table on later calls.
        return Protos.labelFieldAccessorTable.ensureFieldAccessorsInitialized(Label.class, (Class) LabelBuilder.class);
    }

    private LabelBuilder() {
        // text starts as the empty string rather than null, the same default resetFields restores;
        // number starts at 0 by Java default.
        this.text = "";
    }

    private LabelBuilder resetFields() {
        // super.clear() resets builder-level state such as unknown fields before the two own
        // fields are reset.
        super.clear();
        this.text = "";
        this.number = 0;
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Protos.labelDescriptor;
    }

    @Override
    public final Label build() {
        final Label buildPartial;
        // isInitialized on Label decides the outcome; buildUnchecked has already called onBuilt by the
        // time this check throws.
        if (!(buildPartial = buildUnchecked()).isInitialized()) {
            throw newUninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }

    /**
     * Copies the builder's current values into a new Label without any initialization check, so
     * buildPartial and build share it.
     */
    private Label buildUnchecked() {
        final Label label = new Label(this, (byte)0);
        label.name = this.text;
        label.count = this.number;
        this.onBuilt();
        return label;
    }

    /**
     * These helpers narrow the superclass's return type to LabelBuilder; every public setField,
     * clearField, clearOneof, setRepeatedField and addRepeatedField overload, numbered aliases
     * included, forwards to one of them.
     */
    private LabelBuilder setFieldValue(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (LabelBuilder)super.setField(fieldDescriptor, o);
    }

    private LabelBuilder clearFieldValue(final Descriptors.FieldDescriptor fieldDescriptor) {
        return (LabelBuilder)super.clearField(fieldDescriptor);
    }

    private LabelBuilder clearOneofValue(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (LabelBuilder)super.clearOneof(oneofDescriptor);
    }

    private LabelBuilder setRepeatedFieldValue(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return (LabelBuilder)super.setRepeatedField(fieldDescriptor, n, o);
    }

    private LabelBuilder addRepeatedFieldValue(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (LabelBuilder)super.addRepeatedField(fieldDescriptor, o);
    }

    /**
     * A Label merges field by field; any other Message goes through the superclass's reflective merge.
     */
    private LabelBuilder mergeMessage(final Message message) {
        if (message instanceof Label) {
            return this.mergeFrom((Label)message);
        }
        // The superclass merge works through descriptors and rejects a message whose descriptor
        // differs from Label's; its return value is discarded so this method can return the
        // narrower LabelBuilder.
        super.mergeFrom(message);
        return this;
    }

    public final LabelBuilder mergeFrom(final Label other) {
        // Identity check against the shared default: merging all-default values would change
        // nothing, so the method returns before calling onChanged.
        if (other == Label.getDefaultInstance()) {
            return this;
        }
        // Emptiness is checked through other.getName() while the copied value comes from other.name.
        if (!other.getName().isEmpty()) {
            this.text = other.name;
            this.onChanged();
        }
        // Zero means unset. Merging count 0 into a builder holding 5 keeps 5, while merging count
        // 7 replaces it with 7 through setNumber, which also calls onChanged.
        if (other.count != 0) {
            this.setNumber(other.count);
        }
        // onChanged runs once more here even when neither field was copied, so every merge of a
        // non-default Label sends a change notice.
        this.onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Always true: both fields have defaults, so nothing has to be set before build().
        return true;
    }

    /**
     * Parses a whole Label and merges it; on a parse error the partly read message is still merged in
     * the finally block before the IOException is rethrown.
     */
    private LabelBuilder mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Label parsed = null;
        try {
            // parsePartialFrom reads the whole message without the initialization check that
            // parseFrom would apply.
            parsed = Label.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
            parsed = (Label)ex.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when the failure came from
            // I/O, and the protocol exception itself otherwise.
            throw ex.unwrapIOException();
        }
        finally {
            // parsed stays null when the exception carried no unfinished message, and then nothing
            // is merged.
            if (parsed != null) {
                this.mergeFrom(parsed);
            }
        }
        return this;
    }

    public final LabelBuilder setText(final String text) {
        // Null is rejected so text is never null; the empty string is accepted and equals the
        // default.
        if (text == null) {
            throw new NullPointerException();
        }
        this.text = text;
        this.onChanged();
        return this;
    }

    public final LabelBuilder setNumber(final int number) {
        this.number = number;
        this.onChanged();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet set) {
        // Unknown fields are discarded: both overrides ignore the given set and return this
        // unchanged.
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet set) {
        return this;
    }

    /**
     * The numbered aliases (_2 to _5) are plain methods, not overrides; each does the same as its
     * unnumbered counterpart and differs only in the declared return type.
     */
    public final GeneratedMessageV3.Builder addRepeatedField_2(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return this.addRepeatedFieldValue(fieldDescriptor, o);
    }

    public final GeneratedMessageV3.Builder setRepeatedField_2(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return this.setRepeatedFieldValue(fieldDescriptor, n, o);
    }

    public final GeneratedMessageV3.Builder clearOneof_3(final Descriptors.OneofDescriptor oneofDescriptor) {
        return this.clearOneofValue(oneofDescriptor);
    }

    public final GeneratedMessageV3.Builder clearField_2(final Descriptors.FieldDescriptor fieldDescriptor) {
        return this.clearFieldValue(fieldDescriptor);
    }

    public final GeneratedMessageV3.Builder setField_2(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return this.setFieldValue(fieldDescriptor, o);
    }

    public final GeneratedMessageV3.Builder clear_4() {
        return this.resetFields();
    }

    /**
     * Narrows the superclass clone to LabelBuilder; the result is returned typed as the generic
     * builder.
     */
    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (LabelBuilder)super.clone();
    }

    public final AbstractMessage.Builder mergeFrom_4(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    public final AbstractMessage.Builder mergeFrom_5(final Message message) {
        return this.mergeMessage(message);
    }

    public final AbstractMessage.Builder clear_2() {
        return this.resetFields();
    }

    public final AbstractMessage.Builder clearOneof_2(final Descriptors.OneofDescriptor oneofDescriptor) {
        return this.clearOneofValue(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return this.addRepeatedFieldValue(fieldDescriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return this.setRepeatedFieldValue(fieldDescriptor, n, o);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return this.clearOneofValue(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
        return this.clearFieldValue(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return this.setFieldValue(fieldDescriptor, o);
    }

    public final Message.Builder mergeFrom_2(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final Message buildPartial() {
        // buildPartial skips the isInitialized check that build applies, so missing values never
        // make it throw.
        return this.buildUnchecked();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        return this.mergeMessage(message);
    }

    public final Message.Builder clear_3() {
        return this.resetFields();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    public final MessageLite buildPartial_2() {
        return this.buildUnchecked();
    }

    public final MessageLite build_2() {
        return this.build();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        return this.resetFields();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        // Both default-instance methods return the shared Label default, the same object
        // mergeFrom(Label) compares against by identity.
        return Label.getDefaultInstance();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Label.getDefaultInstance();
    }

    public final AbstractMessageLite.Builder mergeFrom_3(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    /**
     * The byte argument is ignored; this package-visible constructor runs the private one, so
     * callers outside the class still get text set to the empty string.
     */
    LabelBuilder(final byte b) {
        this();
    }
}

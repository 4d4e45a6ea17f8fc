/*
 * Holds two int fields for a PairMessage and copies them into a new message on build. Merges come
 * from another PairMessage, from any Message through the superclass's reflective merge, or from a
 * coded stream that is first parsed into a PairMessage. Each typed setter stores its value and
 * calls onChanged. The numbered overloads (_2 to _5) expose the same few operations under
 * different declared return types. Unknown fields are discarded, so a stream merge copies only
 * first and second from the parsed message.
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
 * Builder for PairMessage; all reflective, stream and clear entry points delegate to the private
 * helpers below.
 */
public final class PairMessageBuilder extends GeneratedMessageV3.Builder implements ProtoOrBuilder {
    /**
     * Both start at 0, which is also the value mergeFrom treats as unset.
     */
    private int first;
    private int second;

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to PairMessage and this builder, so the reflective
        // setField and clearField paths can reach the two fields.
        return Protos.pairMessageFieldAccessorTable.ensureFieldAccessorsInitialized(PairMessage.class, (Class) PairMessageBuilder.class);
    }

    /**
     * Code in the package creates builders through the byte constructor at the end of the class.
     */
    private PairMessageBuilder() {
    }

    /**
     * Every clear variant ends up here: the superclass state is cleared first, then both fields
     * are reset to 0.
     */
    private PairMessageBuilder resetFields() {
        // The superclass clear cannot reach these private fields, so they are zeroed here.
        super.clear();
        this.first = 0;
        this.second = 0;
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Protos.pairMessageDescriptor;
    }

    @Override
    public final PairMessage build() {
        final PairMessage buildPartial;
        // Because PairMessage.isInitialized always returns true, this throw cannot happen for the
        // fields shown.
        if (!(buildPartial = this.buildUnchecked()).isInitialized()) {
            throw newUninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }

    /**
     * Copies both ints into a new message with no initialization check; it backs both build and
     * buildPartial.
     */
    private PairMessage buildUnchecked() {
        final PairMessage pairMessage;
        (pairMessage = new PairMessage(this, (byte)0)).first = this.first;
        pairMessage.second = this.second;
        // onBuilt tells the superclass that a message was built from the current state.
        this.onBuilt();
        return pairMessage;
    }

    /**
     * Each of these helpers narrows the superclass's reflective result back to this builder type,
     * and the public overloads below share them.
     */
    private PairMessageBuilder setFieldValue(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (PairMessageBuilder)super.setField(fieldDescriptor, o);
    }

    private PairMessageBuilder clearFieldValue(final Descriptors.FieldDescriptor fieldDescriptor) {
        return (PairMessageBuilder)super.clearField(fieldDescriptor);
    }

    private PairMessageBuilder clearOneofValue(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (PairMessageBuilder)super.clearOneof(oneofDescriptor);
    }

    private PairMessageBuilder setRepeatedFieldValue(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return (PairMessageBuilder)super.setRepeatedField(fieldDescriptor, n, o);
    }

    private PairMessageBuilder addRepeatedFieldValue(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (PairMessageBuilder)super.addRepeatedField(fieldDescriptor, o);
    }

    /**
     * Another PairMessage merges directly; other message types fall back to the superclass's
     * descriptor-based merge.
     */
    private PairMessageBuilder mergeMessage(final Message message) {
        if (message instanceof PairMessage) {
            return this.mergeFrom((PairMessage)message);
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Only nonzero fields overwrite, so merging a message whose first is 0 keeps this builder's
     * first as it was.
     */
    public final PairMessageBuilder mergeFrom(final PairMessage pairMessage) {
        // The identity check is against the default instance only; an equal but separate all-zero
        // message goes through the normal path.
        if (pairMessage == PairMessage.getDefaultInstance()) {
            return this;
        }
        // Example: merging first=0, second=7 into a builder holding 4 and 2 leaves it holding 4
        // and 7.
        if (pairMessage.first != 0) {
            this.setFirst(pairMessage.first);
        }
        if (pairMessage.second != 0) {
            // The setters fire onChanged once for each copied field, on top of the call below.
            this.setSecond(pairMessage.second);
        }
        // onChanged runs even when neither field was copied.
        this.onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parse errors still merge whatever was read before the error, in the finally block, then
     * rethrow it as an IOException.
     */
    private PairMessageBuilder mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // The value stays null when parsing fails without an unfinished message, and the finally
        // block then merges nothing.
        PairMessage pairMessage = null;
        try {
            pairMessage = PairMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
            pairMessage = (PairMessage)ex.getUnfinishedMessage();
            // The finally block runs before this exception leaves, so the partial data is already
            // merged when the caller sees the error.
            throw ex.unwrapIOException();
        }
        finally {
            if (pairMessage != null) {
                this.mergeFrom(pairMessage);
            }
        }
        return this;
    }

    /**
     * Any int is accepted; a negative value is written as a large unsigned 32-bit varint.
     */
    public final PairMessageBuilder setFirst(final int first) {
        this.first = first;
        this.onChanged();
        // Returning this lets setter calls be chained.
        return this;
    }

    public final PairMessageBuilder setSecond(final int second) {
        this.second = second;
        this.onChanged();
        return this;
    }

    /**
     * Unknown fields are ignored here, which matches PairMessage never keeping any.
     */
    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet set) {
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet set) {
        // setUnknownFields likewise ignores its argument and leaves the builder unchanged.
        return this;
    }

    /**
     * A numbered overload behaves exactly like the unnumbered method of the same base name,
     * because both forward to the same private helper.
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

    /**
     * clear, clear_2, clear_3 and clear_4 all reset through resetFields.
     */
    public final GeneratedMessageV3.Builder clear_4() {
        return this.resetFields();
    }

    /**
     * The result of the superclass clone is narrowed to PairMessageBuilder.
     */
    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (PairMessageBuilder)super.clone();
    }

    public final AbstractMessage.Builder mergeFrom_4(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // mergeFrom_2, mergeFrom_3, mergeFrom_4 and the plain stream mergeFrom all parse through
        // mergeFromStream.
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    public final AbstractMessage.Builder mergeFrom_5(final Message message) {
        // mergeFrom_5 is the Message overload and behaves the same as mergeFrom(Message).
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
        // buildPartial and buildPartial_2 return the unchecked build directly, without the
        // isInitialized test that build adds.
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
        // build_2 goes through build, so it keeps the isInitialized test.
        return this.build();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        return this.resetFields();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        // Both default-instance getters return the shared PairMessage default, the object that
        // mergeFrom compares against by identity.
        return PairMessage.getDefaultInstance();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return PairMessage.getDefaultInstance();
    }

    public final AbstractMessageLite.Builder mergeFrom_3(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    /**
     * This is the package-visible constructor; it ignores its byte argument and runs the private
     * constructor.
     */
    PairMessageBuilder(final byte b) {
        this();
    }
}

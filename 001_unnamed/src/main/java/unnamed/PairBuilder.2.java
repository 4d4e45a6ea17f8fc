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
public final class PairBuilder extends GeneratedMessageV3.Builder implements C {
    private int first;
    private int second;

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ml.p.ensureFieldAccessorsInitialized(PairMessage.class, PairBuilder.class);
    }

    /**
     * The unused local only reads PairMessage.alwaysUseFieldBuilders; there are no nested field
     * builders here.
     */
    private PairBuilder() {
        boolean alwaysUseFieldBuilders = PairMessage.alwaysUseFieldBuilders;
    }

    private PairBuilder(final GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        boolean alwaysUseFieldBuilders = PairMessage.alwaysUseFieldBuilders;
    }

    /**
     * Every clear variant ends up here: the superclass state is cleared first, then both fields
     * are reset to 0.
     */
    private PairBuilder resetFields() {
        super.clear_4();
        this.first = 0;
        this.second = 0;
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ml.o;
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
        this.onBuilt();
        return pairMessage;
    }

    private PairBuilder setFieldValue(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (PairBuilder)super.setField_2(fieldDescriptor, o);
    }

    private PairBuilder clearFieldValue(final Descriptors.FieldDescriptor fieldDescriptor) {
        return (PairBuilder)super.clearField_2(fieldDescriptor);
    }

    private PairBuilder clearOneofValue(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (PairBuilder)super.clearOneof_3(oneofDescriptor);
    }

    private PairBuilder setRepeatedFieldValue(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return (PairBuilder)super.setRepeatedField_2(fieldDescriptor, n, o);
    }

    private PairBuilder addRepeatedFieldValue(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (PairBuilder)super.addRepeatedField_2(fieldDescriptor, o);
    }

    /**
     * Another PairMessage merges directly; other message types fall back to the superclass's
     * descriptor-based merge.
     */
    private PairBuilder mergeMessage(final Message message) {
        if (message instanceof PairMessage) {
            return this.mergeFrom((PairMessage)message);
        }
        super.mergeFrom_5(message);
        return this;
    }

    /**
     * Only nonzero fields overwrite, so merging a message whose first is 0 keeps this builder's
     * first as it was.
     */
    public final PairBuilder mergeFrom(final PairMessage pairMessage) {
        // The identity check is against the default instance only; an equal but separate all-zero
        // message goes through the normal path.
        if (pairMessage == PairMessage.getDefaultInstance()) {
            return this;
        }
        if (pairMessage.first != 0) {
            this.setFirst(pairMessage.first);
        }
        if (pairMessage.second != 0) {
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
    private PairBuilder mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        PairMessage pairMessage = null;
        try {
            pairMessage = (PairMessage)PairMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
            pairMessage = (PairMessage)ex.getUnfinishedMessage();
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
    public final PairBuilder setFirst(final int first) {
        this.first = first;
        this.onChanged();
        return this;
    }

    public final PairBuilder setSecond(final int second) {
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
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField_2(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return this.addRepeatedFieldValue(fieldDescriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField_2(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return this.setRepeatedFieldValue(fieldDescriptor, n, o);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof_3(final Descriptors.OneofDescriptor oneofDescriptor) {
        return this.clearOneofValue(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField_2(final Descriptors.FieldDescriptor fieldDescriptor) {
        return this.clearFieldValue(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setField_2(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return this.setFieldValue(fieldDescriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder clear_4() {
        return this.resetFields();
    }

    /**
     * The result of the superclass clone is narrowed to PairBuilder.
     */
    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (PairBuilder)super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom_4(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom_5(final Message message) {
        return this.mergeMessage(message);
    }

    @Override
    public final AbstractMessage.Builder clear_2() {
        return this.resetFields();
    }

    @Override
    public final AbstractMessage.Builder clearOneof_2(final Descriptors.OneofDescriptor oneofDescriptor) {
        return this.clearOneofValue(oneofDescriptor);
    }

    @Override
    public final Message.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return this.addRepeatedFieldValue(fieldDescriptor, o);
    }

    @Override
    public final Message.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return this.setRepeatedFieldValue(fieldDescriptor, n, o);
    }

    @Override
    public final Message.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return this.clearOneofValue(oneofDescriptor);
    }

    @Override
    public final Message.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
        return this.clearFieldValue(fieldDescriptor);
    }

    @Override
    public final Message.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return this.setFieldValue(fieldDescriptor, o);
    }

    @Override
    public final Message.Builder mergeFrom_2(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final Message buildPartial() {
        return this.buildUnchecked();
    }

    @Override
    public final Message.Builder mergeFrom(final Message message) {
        return this.mergeMessage(message);
    }

    @Override
    public final Message.Builder clear_3() {
        return this.resetFields();
    }

    @Override
    public final MessageLite.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final MessageLite buildPartial_2() {
        return this.buildUnchecked();
    }

    @Override
    public final MessageLite build_2() {
        return this.build();
    }

    @Override
    public final MessageLite.Builder clear() {
        return this.resetFields();
    }

    @Override
    public final MessageLite getDefaultInstanceForType_2() {
        return PairMessage.getDefaultInstance();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return PairMessage.getDefaultInstance();
    }

    @Override
    public final AbstractMessageLite.Builder mergeFrom_3(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    PairBuilder(final GeneratedMessageV3.BuilderParent builderParent, final byte b) {
        this(builderParent);
    }

    PairBuilder(final byte b) {
        this();
    }
}

/*
 * Represents an empty message handled by the protobuf runtime. Parsing consumes and discards every
 * field, serialization writes nothing and reports size 0, and any two instances compare equal. The
 * static DEFAULT_INSTANCE and PARSER are shared singletons. Builders come from
 * EnvelopeHeaderBuilder, whose buildPartial calls the builder constructor here.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Header of an {@link Envelope} (field 6). It has no field: everything read is skipped.
 */
public final class EnvelopeHeader extends GeneratedMessageV3 implements ProtoOrBuilder {
  private static final EnvelopeHeader DEFAULT_INSTANCE = new EnvelopeHeader();
  private static final Parser<EnvelopeHeader> PARSER = new EnvelopeHeaderParser();

  private EnvelopeHeader() {
  }

  EnvelopeHeader(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  EnvelopeHeader(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) throws InvalidProtocolBufferException {
    try {
      int tag;
      // readTag returns 0 at end of input, and skipField returns false at an end-group tag, so the
      // loop stops at either; every other field is skipped.
      while ((tag = input.readTag()) != 0 && input.skipField(tag)) {
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this lets callers recover the partly read message.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped, so this constructor fails only with
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    }
  }

  public static EnvelopeHeader getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EnvelopeHeader> parser() {
    return PARSER;
  }

  /** A new builder holding a copy of the given message. */
  public static EnvelopeHeaderBuilder newBuilder(EnvelopeHeader prototype) {
    return new EnvelopeHeaderBuilder().mergeFrom(prototype);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Protos.envelopeHeaderDescriptor;
  }

  @Override
  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Protos.envelopeHeaderFieldAccessorTable.ensureFieldAccessorsInitialized(EnvelopeHeader.class, EnvelopeHeaderBuilder.class);
  }

  @Override
  public final void writeTo(CodedOutputStream output) {
  }

  @Override
  public final int getSerializedSize() {
    // Matches writeTo, which writes no bytes.
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    // Any EnvelopeHeader equals any other, since there are no fields to compare.
    return obj instanceof EnvelopeHeader || super.equals(obj);
  }

  @Override
  public final int hashCode() {
    // The descriptor part is the same for every instance, so only the unknownFields hash can
    // change the result.
    return 29 * (779 + getDescriptorForType().hashCode()) + unknownFields.hashCode();
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new EnvelopeHeaderBuilder();
  }

  @Override
  public final EnvelopeHeaderBuilder newBuilderForType() {
    return new EnvelopeHeaderBuilder();
  }

  @Override
  public final EnvelopeHeaderBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public final EnvelopeHeader getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}

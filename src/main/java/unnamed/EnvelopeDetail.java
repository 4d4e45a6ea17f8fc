/*
 * An empty protobuf message: it declares no fields, skips every field it reads, writes nothing and
 * reports a serialized size of 0. One shared default instance and one parser serve all callers.
 * Builders come from EnvelopeDetailBuilder, and newBuilder seeds one from a prototype.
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
 * Detail of an {@link Envelope} (field 7). It has no field: everything read is skipped.
 */
public final class EnvelopeDetail extends GeneratedMessageV3 implements ProtoOrBuilder {
  private static final EnvelopeDetail DEFAULT_INSTANCE = new EnvelopeDetail();
  private static final Parser<EnvelopeDetail> PARSER = new EnvelopeDetailParser();

  private EnvelopeDetail() {
  }

  EnvelopeDetail(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  EnvelopeDetail(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) throws InvalidProtocolBufferException {
    try {
      int tag;
      // readTag returns 0 at the end of input and skipField returns false on an end-group tag, so
      // the loop stops in either case; every other field is read and dropped.
      while ((tag = input.readTag()) != 0 && input.skipField(tag)) {
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this instance lets a caller recover the partly read message through
      // getUnfinishedMessage.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped, so the constructor throws only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    }
  }

  public static EnvelopeDetail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EnvelopeDetail> parser() {
    return PARSER;
  }

  /** A new builder holding a copy of the given message. */
  public static EnvelopeDetailBuilder newBuilder(EnvelopeDetail prototype) {
    return new EnvelopeDetailBuilder().mergeFrom(prototype);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Protos.envelopeDetailDescriptor;
  }

  @Override
  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Protos.envelopeDetailFieldAccessorTable.ensureFieldAccessorsInitialized(EnvelopeDetail.class, EnvelopeDetailBuilder.class);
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
    // Any two EnvelopeDetail instances are equal, since there is no field to compare.
    return obj instanceof EnvelopeDetail || super.equals(obj);
  }

  @Override
  public final int hashCode() {
    // Mixes the descriptor's hash with the unknown fields' hash; no declared field adds to it.
    return 29 * (779 + getDescriptorForType().hashCode()) + unknownFields.hashCode();
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new EnvelopeDetailBuilder();
  }

  @Override
  public final EnvelopeDetailBuilder newBuilderForType() {
    return new EnvelopeDetailBuilder();
  }

  @Override
  public final EnvelopeDetailBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public final EnvelopeDetail getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}

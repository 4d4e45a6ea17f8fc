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
public final class mc extends GeneratedMessageV3 implements lC {
  private static final mc DEFAULT_INSTANCE = new mc();
  private static final Parser<mc> PARSER = new McParser();

  private mc() {
  }

  mc(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  mc(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) throws InvalidProtocolBufferException {
    try {
      int tag;
      while ((tag = input.readTag()) != 0 && input.skipField(tag)) {
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    }
  }

  public static mc d() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<mc> e() {
    return PARSER;
  }

  /** A new builder holding a copy of the given message. */
  public static me a(mc prototype) {
    return new me().a(prototype);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ml.w;
  }

  @Override
  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ml.x.ensureFieldAccessorsInitialized(mc.class, me.class);
  }

  @Override
  public final void writeTo(CodedOutputStream output) {
  }

  @Override
  public final int getSerializedSize() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof mc || super.equals(obj);
  }

  @Override
  public final int hashCode() {
    return 29 * (779 + getDescriptorForType().hashCode()) + unknownFields.hashCode();
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new me();
  }

  @Override
  public final me newBuilderForType() {
    return new me();
  }

  @Override
  public final me toBuilder() {
    return a(this);
  }

  @Override
  public final mc getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}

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
public final class mi extends GeneratedMessageV3 implements lC {
  private static final mi DEFAULT_INSTANCE = new mi();
  private static final Parser<mi> PARSER = new MiParser();

  private mi() {
  }

  mi(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  mi(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) throws InvalidProtocolBufferException {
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

  public static mi e() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<mi> f() {
    return PARSER;
  }

  /** A new builder holding a copy of the given message. */
  public static mk a(mi prototype) {
    return new mk().a(prototype);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ml.u;
  }

  @Override
  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ml.v.ensureFieldAccessorsInitialized(mi.class, mk.class);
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
    return obj instanceof mi || super.equals(obj);
  }

  @Override
  public final int hashCode() {
    return 29 * (779 + getDescriptorForType().hashCode()) + unknownFields.hashCode();
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new mk();
  }

  @Override
  public final mk newBuilderForType() {
    return new mk();
  }

  @Override
  public final mk toBuilder() {
    return a(this);
  }

  @Override
  public final mi getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}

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
 * Message with three uint32 fields (1-3); zero values are not written, unknown fields are skipped.
 */
public final class mf extends GeneratedMessageV3 implements lC {
  int a;
  int b;
  int c;

  private static final mf DEFAULT_INSTANCE = new mf();
  static final Parser<mf> f = new MfParser();

  private mf() {
  }

  mf(GeneratedMessageV3.Builder<?> builder, byte unused) {
    super(builder);
  }

  mf(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          done = true;
          break;
        case 8:
          a = input.readUInt32();
          break;
        case 16:
          b = input.readUInt32();
          break;
        case 24:
          c = input.readUInt32();
          break;
        default:
          if (!input.skipField(tag))
            done = true;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    }
  }

  public static mf c() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ml.a;
  }

  @Override
  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ml.b.ensureFieldAccessorsInitialized(mf.class, (Class) MfBuilder.class);
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    if (a != 0)
      output.writeUInt32(1, a);
    if (b != 0)
      output.writeUInt32(2, b);
    if (c != 0)
      output.writeUInt32(3, c);
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1)
      return size;
    size = 0;
    if (a != 0)
      size += CodedOutputStream.computeUInt32Size(1, a);
    if (b != 0)
      size += CodedOutputStream.computeUInt32Size(2, b);
    if (c != 0)
      size += CodedOutputStream.computeUInt32Size(3, c);
    memoizedSize = size;
    return size;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof mf))
      return super.equals(obj);
    mf other = (mf) obj;
    return a == other.a && b == other.b && c == other.c;
  }

  @Override
  public final int hashCode() {
    if (memoizedHashCode != 0)
      return memoizedHashCode;
    int hash = 779 + getDescriptorForType().hashCode();
    hash = 53 * (37 * hash + 1) + a;
    hash = 53 * (37 * hash + 2) + b;
    hash = 53 * (37 * hash + 3) + c;
    hash = 29 * hash + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return newBuilderForType();
  }

  @Override
  public final MfBuilder newBuilderForType() {
    return new MfBuilder((byte) 0);
  }

  @Override
  public final MfBuilder toBuilder() {
    return new MfBuilder((byte) 0).mergeFrom(this);
  }

  @Override
  public final mf getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}

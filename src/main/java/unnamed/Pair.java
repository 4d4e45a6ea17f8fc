/*
 * Defines an immutable protobuf message with two unsigned 32-bit integer fields, numbers 1 and 2.
 * PARSER feeds bytes into the stream constructor, which reads tags 8 and 16 and skips everything
 * else. PairBuilder fills a new instance directly through the package-visible builder constructor.
 * writeTo and getSerializedSize share the rule that zero values are omitted, and size and hash are
 * cached after first computation.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Pair extends GeneratedMessageV3
  implements ProtoOrBuilder
{
  /**
   * Held as signed ints from readUInt32; zero is the unset value and is not written.
   */
  int first_;
  int second_;
  private byte memoizedIsInitialized = -1;

  private Pair(GeneratedMessageV3.Builder paramBuilder)
  {
    super(paramBuilder);
  }

  private Pair()
  {
    this.first_ = 0;
    this.second_ = 0;
  }

  /**
   * Empty because parsing skips unknown tags and PairBuilder discards any unknown-field set it is
   * given.
   */
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  private Pair(CodedInputStream paramCodedInputStream) throws InvalidProtocolBufferException {
    this();
    boolean done = false;
    int n;
    try {
      while (!done) {
        // Tag 8 is field 1 and tag 16 is field 2, both varints ((field << 3) | 0). A tag of 0
        // marks end of input, and a false from skipField (end-group tag) also stops the loop.
        n = paramCodedInputStream.readTag();
        switch (n)
        {
        case 0:
          done = true;
          break;
        default:
          if (!paramCodedInputStream.skipField(n))
            done = true;
          break;
        case 8:
          // A repeated field overwrites, so the last value wins.
          this.first_ = paramCodedInputStream.readUInt32();
          break;
        case 16:
          this.second_ = paramCodedInputStream.readUInt32();
        }
      }
    }
    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
      // The partial message travels with the exception; PairBuilder.mergeFromStream merges it
      // before rethrowing.
      throw invalidProtocolBufferException.setUnfinishedMessage(this);
    } catch (IOException ioException) {
      throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
    }
    finally {
      makeExtensionsImmutable();
    }
  }

  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Protos.pairFieldAccessorTable.ensureFieldAccessorsInitialized(Pair.class, (Class) PairBuilder.class);
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return Protos.pairDescriptor;
  }

  /**
   * The memo is only ever set to 1 here, so every call returns true.
   */
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b == 1) return true;
    if (b == 0) return false;

    this.memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException
  {
    if (this.first_ != 0) {
      paramCodedOutputStream.writeUInt32(1, this.first_);
    }
    if (this.second_ != 0)
      paramCodedOutputStream.writeUInt32(2, this.second_);
  }

  public final int getSerializedSize()
  {
    // -1 until first computed. For example, first=1 and second=0 gives 2 bytes (1 tag byte plus 1
    // value byte) with field 2 omitted; a negative value takes 5 value bytes as an unsigned
    // varint.
    int n = this.memoizedSize;
    if (n != -1) {
      return n;
    }
    n = 0;
    if (this.first_ != 0) {
      n += CodedOutputStream.computeUInt32Size(1, this.first_);
    }
    if (this.second_ != 0) {
      n += CodedOutputStream.computeUInt32Size(2, this.second_);
    }
    this.memoizedSize = n;
    return n;
  }

  public final boolean equals(Object paramObject) {
    if (paramObject == this) {
      return true;
    }
    // Other types fall back to the inherited comparison. Unknown fields are not compared.
    if (!(paramObject instanceof Pair)) return super.equals(paramObject);

    Pair other = (Pair)paramObject;
    return (this.first_ == other.first_) && (this.second_ == other.second_);
  }

  public final int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    // Descriptor hash first, then 37*n + field number and 53*n + value for each field, with int
    // overflow wrapping.
    int n = 779;
    n = n + getDescriptorForType().hashCode();
    n = 37 * n + 1; 

    n = 53 * n + this.first_;
    n = 37 * n + 2; 

    n = 53 * n + this.second_;
    n = 29 * n + this.unknownFields.hashCode();
    this.memoizedHashCode = n;
    return n;
  }

  public static PairBuilder newBuilder()
  {
    return DEFAULT_INSTANCE.createBuilder(); } 
  /**
   * The default instance yields an empty builder; otherwise mergeFrom copies the non-zero fields,
   * which are all the state a Pair carries.
   */
  private PairBuilder createBuilder() { return this == DEFAULT_INSTANCE ? new PairBuilder((byte) 0) : new PairBuilder((byte) 0).mergeFrom(this); }

  public static Pair getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Pair> parser() {
    return PARSER;
  }

  public final Parser<Pair> getParserForType() {
    return PARSER;
  }

  protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
  {
    // The parent argument is not passed on.
    return new PairBuilder((byte) 0); } 
  public final Message.Builder toBuilder() {
    return createBuilder();
  }
  public final Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public final MessageLite.Builder toBuilder_2() {
    return createBuilder();
  }
  public final MessageLite.Builder newBuilderForType_2() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return DEFAULT_INSTANCE;
  }

  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Empty message with both fields zero; PairBuilder.mergeFrom(Pair) returns early when given it.
   */
  private static final Pair DEFAULT_INSTANCE = new Pair();
  static final Parser<Pair> PARSER = new PairParser();

  Pair(GeneratedMessageV3.Builder paramBuilder, byte paramByte)
  {
    this(paramBuilder);
  }

  /**
   * The registry and byte are dropped, since the stream constructor reads only scalar fields.
   */
  Pair(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite, byte paramByte) throws InvalidProtocolBufferException
  {
    this(paramCodedInputStream);
  }
}

/*
 * Mutable builder for Pair. setFirst and setSecond change two private ints, and build or
 * buildPartial copy them into a new Pair through its package-visible constructor. Input can also
 * come from another message through mergeFrom, or from bytes through mergeFromStream, which parses
 * with Pair.PARSER and merges the result. The many public methods with numbered suffixes or
 * generic return types delegate to a few private helpers (reset, buildInternal, mergeFromInternal,
 * mergeFromStream and the reflective field helpers), so behavior changes belong in those helpers.
 * Setters and mergeFrom call onChanged, the library hook that reports a change to any parent
 * builder.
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

public final class PairBuilder extends GeneratedMessageV3.Builder
  implements ProtoOrBuilder
{
  /**
   * Pending values; they stay zero until set, and zero means the field is omitted from serialized
   * output.
   */
  private int first_;
  private int second_;

  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Protos.pairFieldAccessorTable.ensureFieldAccessorsInitialized(Pair.class, (Class) PairBuilder.class);
  }

  private PairBuilder()
  {
  }

  /**
   * super.clear resets the inherited state, and the two private fields must be zeroed here because
   * the superclass does not know them.
   */
  private PairBuilder reset() {
    super.clear();
    this.first_ = 0;
    this.second_ = 0;
    return this;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return Protos.pairDescriptor;
  }

  /**
   * Unlike buildPartial, this checks the result; because Pair.isInitialized returns true, the
   * exception branch is not reached.
   */
  public final Pair build() {
    Pair message = buildInternal();
    if (!message.isInitialized()) {
      throw newUninitializedMessageException(message);
    }
    return message;
  }

  private Pair buildInternal() {
    // The Pair is created through its builder constructor and filled field by field before it is
    // returned. onBuilt then updates the library's change tracking for this builder.
    Pair pair = new Pair(this, (byte) 0);
    pair.first_ = this.first_;
    pair.second_ = this.second_;
    onBuilt();
    return pair;
  }

  /**
   * These helpers send reflective edits to the superclass implementation and narrow the return
   * type; the public reflective overloads below land here.
   */
  private PairBuilder setFieldInternal(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
    return (PairBuilder)super.setField(paramFieldDescriptor, paramObject);
  }

  private PairBuilder clearFieldInternal(Descriptors.FieldDescriptor paramFieldDescriptor) {
    return (PairBuilder)super.clearField(paramFieldDescriptor);
  }

  private PairBuilder clearOneofInternal(Descriptors.OneofDescriptor paramOneofDescriptor) {
    return (PairBuilder)super.clearOneof(paramOneofDescriptor);
  }

  private PairBuilder setRepeatedFieldInternal(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject) {
    return (PairBuilder)super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
  }

  private PairBuilder addRepeatedFieldInternal(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
    return (PairBuilder)super.addRepeatedField(paramFieldDescriptor, paramObject);
  }

  private PairBuilder mergeFromInternal(Message paramMessage) {
    // Pair inputs take the typed path; any other message goes through the library's reflective
    // merge.
    if ((paramMessage instanceof Pair)) {
      return mergeFrom((Pair)paramMessage);
    }
    super.mergeFrom(paramMessage);
    return this;
  }

  public final PairBuilder mergeFrom(Pair paramPair) {
    // The default instance has nothing to copy, so the method returns without calling onChanged.
    // Zero fields in the input leave the builder's values alone: merging {first=5, second=0} into
    // a builder holding {first=1, second=9} gives {first=5, second=9}.
    if (paramPair == Pair.getDefaultInstance()) return this;
    if (paramPair.first_ != 0) {
      setFirst(paramPair.first_);
    }
    if (paramPair.second_ != 0) {
      setSecond(paramPair.second_);
    }
    onChanged();
    return this;
  }

  /**
   * Pair has no required fields, so the builder always reports itself ready to build.
   */
  public final boolean isInitialized() {
    return true;
  }

  private PairBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException {
    Pair parsedMessage = null;
    try {
      // On a parse error the exception carries the fields read so far, and the finally block
      // merges them before the error propagates, so a partial read still updates this builder.
      parsedMessage = Pair.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
      parsedMessage = (Pair)invalidProtocolBufferException.getUnfinishedMessage();
      // unwrapIOException hands back the underlying IOException when the protobuf exception wraps
      // one; otherwise the exception itself is thrown.
      throw invalidProtocolBufferException.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Any int is accepted; a negative value is written as an unsigned 32-bit varint of the same bit
   * pattern.
   */
  public final PairBuilder setFirst(int paramInt) {
    this.first_ = paramInt;
    onChanged();
    return this;
  }

  public final PairBuilder setSecond(int paramInt) { this.second_ = paramInt;
    onChanged();
    return this;
  }

  /**
   * The given set is discarded, consistent with Pair reporting no unknown fields.
   */
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet)
  {
    return this;
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet)
  {
    return this;
  }

  /**
   * Suffixed overloads delegate to the same private helpers as their plain counterparts, so both
   * spellings behave identically.
   */
  public final GeneratedMessageV3.Builder addRepeatedField_2(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
    return addRepeatedFieldInternal(paramFieldDescriptor, paramObject);
  }

  public final GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject) {
    return setRepeatedFieldInternal(paramFieldDescriptor, paramInt, paramObject);
  }

  public final GeneratedMessageV3.Builder clearOneof_3(Descriptors.OneofDescriptor paramOneofDescriptor) {
    return clearOneofInternal(paramOneofDescriptor);
  }

  public final GeneratedMessageV3.Builder clearField_2(Descriptors.FieldDescriptor paramFieldDescriptor) {
    return clearFieldInternal(paramFieldDescriptor);
  }

  public final GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
    return setFieldInternal(paramFieldDescriptor, paramObject);
  }

  public final GeneratedMessageV3.Builder clear_4() {
    return reset();
  }

  /**
   * Cloning goes through the superclass; only the result type is narrowed here.
   */
  public final GeneratedMessageV3.Builder clone() {
    return (PairBuilder)super.clone();
  }

  public final AbstractMessage.Builder mergeFrom_4(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public final AbstractMessage.Builder mergeFrom_5(Message paramMessage) {
    return mergeFromInternal(paramMessage);
  }

  public final AbstractMessage.Builder clear_2() {
    return reset();
  }

  public final AbstractMessage.Builder clearOneof_2(Descriptors.OneofDescriptor paramOneofDescriptor) {
    return clearOneofInternal(paramOneofDescriptor);
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
    return addRepeatedFieldInternal(paramFieldDescriptor, paramObject);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject) {
    return setRepeatedFieldInternal(paramFieldDescriptor, paramInt, paramObject);
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor) {
    return clearOneofInternal(paramOneofDescriptor);
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor) {
    return clearFieldInternal(paramFieldDescriptor);
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
    return setFieldInternal(paramFieldDescriptor, paramObject);
  }

  public final Message.Builder mergeFrom_2(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  /**
   * Skips the isInitialized check that build performs.
   */
  public final Message buildPartial() {
    return buildInternal();
  }

  public final AbstractMessage.Builder mergeFrom(Message paramMessage) {
    return mergeFromInternal(paramMessage);
  }

  public final Message.Builder clear_3() {
    return reset();
  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public final MessageLite buildPartial_2() {
    return buildInternal();
  }

  public final MessageLite build_2() {
    return build();
  }

  public final GeneratedMessageV3.Builder clear() {
    return reset();
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return Pair.getDefaultInstance();
  }

  public final Message getDefaultInstanceForType() {
    return Pair.getDefaultInstance();
  }

  public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  /**
   * Package-visible constructor used by Pair's builder factories; the byte only picks this
   * signature.
   */
  PairBuilder(byte paramByte)
  {
    this();
  }
}

/*
 * Collects the six Entry fields in mutable form and produces an Entry from them. Values arrive by
 * merging another message or a stream, and buildPartialImpl copies them straight into the new
 * message. The many public overloads of clear, merge, build and the reflective setters each
 * forward to one shared method, so a change in behaviour belongs in those shared methods. Merging
 * copies a field only when the source holds a non-default value. Unknown fields are neither parsed
 * nor stored.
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

public final class EntryBuilder extends
    GeneratedMessageV3.Builder implements ProtoOrBuilder {
  /**
   * Declared as Object to match Entry.label, into which buildPartialImpl copies it unchanged.
   */
  private Object label = "";
  private int count;
  private int size;
  private int weight;
  private int rank;
  private float score;

  @Override
  protected final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Protos.entryFieldAccessorTable.ensureFieldAccessorsInitialized(
        Entry.class, (Class) EntryBuilder.class);
  }

  private EntryBuilder() {
  }

  /**
   * Clears the base builder state first, then puts every field back to the value Entry's
   * no-argument constructor uses.
   */
  private EntryBuilder resetFields() {
    super.clear();
    label = "";
    count = 0;
    size = 0;
    weight = 0;
    rank = 0;
    score = 0F;
    return this;
  }

  @Override
  public final Descriptors.Descriptor
  getDescriptorForType() {
    return Protos.entryDescriptor;
  }

  /**
   * This throws only if Entry.isInitialized returns false, which it never does.
   */
  private Entry buildChecked() {
    Entry result = buildPartialImpl();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Copies every field, zeros included, into a new Entry. The label is shared by reference, which
   * works because String and ByteString are immutable. onBuilt then tells the base builder that a
   * message was built.
   */
  private Entry buildPartialImpl() {
    Entry result =
        new Entry(this, (byte) 0);
    result.label = label;
    result.count = count;
    result.size = size;
    result.weight = weight;
    result.rank = rank;
    result.score = score;
    onBuilt();
    return result;
  }

  private unnamed.EntryBuilder setFieldImpl(
      Descriptors.FieldDescriptor field, Object value) {
    return (unnamed.EntryBuilder) super.setField(field, value);
  }
  private unnamed.EntryBuilder clearFieldImpl(Descriptors.FieldDescriptor field) {
    return (unnamed.EntryBuilder) super.clearField(field);
  }
  private unnamed.EntryBuilder clearOneofImpl(Descriptors.OneofDescriptor oneof) {
    return (unnamed.EntryBuilder) super.clearOneof(oneof);
  }
  private
  unnamed.EntryBuilder
  setRepeatedFieldImpl(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (unnamed.EntryBuilder) super.setRepeatedField(field, index, value);
  }
  private
  unnamed.EntryBuilder
  addRepeatedFieldImpl(
      Descriptors.FieldDescriptor field, Object value) {
    return (unnamed.EntryBuilder) super.addRepeatedField(field, value);
  }
  /**
   * An Entry takes the typed merge below; any other Message goes to the base class's generic
   * merge.
   */
  private unnamed.EntryBuilder mergeFromMessage(Message other) {
    if (other instanceof Entry) {
      return mergeFrom((Entry)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Merging the default instance does nothing. Otherwise each non-default field overwrites the
   * builder's value and the others stay: a builder holding count 5 keeps 5 when merged with count
   * 0, and gets 7 when merged with count 7. Calling getLabel first leaves other.label as a String,
   * which is what gets copied.
   */
  public unnamed.EntryBuilder mergeFrom(Entry other) {
    if (other == Entry.getDefaultInstance()) return this;
    if (!other.getLabel().isEmpty()) {
      label = other.label;
      onChanged();
    }
    if (other.count != 0) {
      count = other.count;
      onChanged();
    }
    if (other.size != 0) {
      size = other.size;
      onChanged();
    }
    if (other.weight != 0) {
      weight = other.weight;
      onChanged();
    }
    if (other.rank != 0) {
      rank = other.rank;
      onChanged();
    }
    if (other.score != 0F) {
      score = other.score;
      onChanged();
    }
    // Signals a change even when no field was copied.
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses a whole Entry through PARSER and merges it. On a parse error, the finally block still
   * merges the partial message attached by Entry's stream constructor, and then the underlying
   * IOException is rethrown. A failed read can therefore leave the builder partly updated.
   */
  private unnamed.EntryBuilder mergeFromStream(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Entry parsedMessage = null;
    try {
      parsedMessage = Entry.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Entry) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Both unknown-field methods discard their argument and return this builder, matching Entry,
   * which never keeps unknown fields.
   */
  @Override
  public final GeneratedMessageV3.Builder
  mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder
  setUnknownFields(
      UnknownFieldSet unknownFields) {
    return this;
  }

  /**
   * The suffixed methods repeat the public API under other return types and forward to the same
   * shared methods as their unsuffixed counterparts.
   */
  public final GeneratedMessageV3.Builder
  addRepeatedField_2(
      Descriptors.FieldDescriptor field, Object value) {
    return addRepeatedFieldImpl(field, value);
  }

  public final GeneratedMessageV3.Builder
  setRepeatedField_2(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return setRepeatedFieldImpl(field, index, value);
  }

  public final GeneratedMessageV3.Builder
  clearOneof_3(
      Descriptors.OneofDescriptor oneof) {
    return clearOneofImpl(oneof);
  }

  public final GeneratedMessageV3.Builder clearField_2(
      Descriptors.FieldDescriptor field) {
    return clearFieldImpl(field);
  }

  public final GeneratedMessageV3.Builder setField_2(
      Descriptors.FieldDescriptor field, Object value) {
    return setFieldImpl(field, value);
  }

  public final GeneratedMessageV3.Builder clear_4() {
    return resetFields();
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (unnamed.EntryBuilder) super.clone();
  }

  public final AbstractMessage.Builder
  mergeFrom_4(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
  {
    return mergeFromStream(input, extensionRegistry);
  }

  public final AbstractMessage.Builder
  mergeFrom_5(
      Message other) {
    return mergeFromMessage(other);
  }

  public final AbstractMessage.Builder
  clear_2() {
    return resetFields();
  }

  public final AbstractMessage.Builder
  clearOneof_2(
      Descriptors.OneofDescriptor oneof) {
    return clearOneofImpl(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder
  addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return addRepeatedFieldImpl(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder
  setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return setRepeatedFieldImpl(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder
  clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return clearOneofImpl(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder
  clearField(
      Descriptors.FieldDescriptor field) {
    return clearFieldImpl(field);
  }

  @Override
  public final GeneratedMessageV3.Builder
  setField(
      Descriptors.FieldDescriptor field, Object value) {
    return setFieldImpl(field, value);
  }

  public final Message.Builder
  mergeFrom_2(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
  {
    return mergeFromStream(input, extensionRegistry);
  }

  /**
   * Skips the isInitialized check that build runs; otherwise it produces the same Entry.
   */
  @Override
  public final Message buildPartial() {
    return buildPartialImpl();
  }

  @Override
  public final Message build() {
    return buildChecked();
  }

  @Override
  public final AbstractMessage.Builder
  mergeFrom(
      Message other) {
    return mergeFromMessage(other);
  }

  public final Message.Builder
  clear_3() {
    return resetFields();
  }

  @Override
  public final AbstractMessage.Builder
  mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
  {
    return mergeFromStream(input, extensionRegistry);
  }

  public final MessageLite buildPartial_2() {
    return buildPartialImpl();
  }

  public final MessageLite build_2() {
    return buildChecked();
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    return resetFields();
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return Entry.getDefaultInstance();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Entry.getDefaultInstance();
  }

  public final AbstractMessageLite.Builder mergeFrom_3(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  // Package-level entry points for the message class.
  EntryBuilder(byte b) {
    // The byte only separates this constructor from the private one and is ignored.
    this();
  }
}

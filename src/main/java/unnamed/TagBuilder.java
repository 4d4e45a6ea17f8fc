/*
 * Collects a Tag's name and value and turns them into Tag instances. A merge from a Tag copies
 * only a nonempty name and a nonzero value, a merge from a stream first parses a whole Tag through
 * Tag.PARSER and then merges it, and buildPartial copies both fields into a new Tag.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for Tag; an empty name and a zero value mean unset and are not copied in by a merge.
 */
public final class TagBuilder extends GeneratedMessageV3.Builder<TagBuilder> implements ProtoOrBuilder {
  // String or ByteString, as in Tag.name
  private Object name = "";
  /**
   * Zero is both the default and the marker that mergeFrom(Tag) treats as unset.
   */
  private int value;

  TagBuilder(byte unused) {
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Protos.tagDescriptor;
  }

  @Override
  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Protos.tagFieldAccessorTable.ensureFieldAccessorsInitialized(Tag.class, TagBuilder.class);
  }

  public final TagBuilder mergeFrom(Tag other) {
    // The shared default instance has nothing to merge, so this returns without calling onChanged.
    if (other == Tag.getDefaultInstance())
      return this;
    if (!other.getName().isEmpty())
      name = other.name;
    if (other.value != 0)
      value = other.value;
    // Runs even when both fields of other were unset, as long as other is not the default
    // instance.
    onChanged();
    return this;
  }

  @Override
  public final TagBuilder mergeFrom(Message other) {
    return other instanceof Tag ? mergeFrom((Tag) other) : super.mergeFrom(other);
  }

  /**
   * Whatever was read before a parse error is still merged before the error is thrown.
   */
  @Override
  public final TagBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    Tag parsed = null;
    try {
      parsed = Tag.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsed = (Tag) e.getUnfinishedMessage();
      // An underlying I/O error comes out as that IOException; otherwise the protocol exception
      // itself is thrown.
      throw e.unwrapIOException();
    } finally {
      // parsed stays null when another exception escaped or no unfinished message was attached,
      // and then nothing is merged.
      if (parsed != null)
        mergeFrom(parsed);
    }
    return this;
  }

  @Override
  public final TagBuilder clear() {
    super.clear();
    name = "";
    value = 0;
    return this;
  }

  @Override
  public final Tag build() {
    // No initialization check is made, so build returns exactly what buildPartial makes.
    return buildPartial();
  }

  @Override
  public final Tag buildPartial() {
    Tag result = new Tag(this, (byte) 0);
    result.name = name;
    result.value = value;
    onBuilt();
    return result;
  }

  @Override
  public final Tag getDefaultInstanceForType() {
    return Tag.getDefaultInstance();
  }
}

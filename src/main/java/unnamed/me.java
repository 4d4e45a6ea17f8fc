package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Builder of {@link mc}, which has no field.
 */
public final class me extends GeneratedMessageV3.Builder<me> implements lC {
  me() {
  }

  /** Merges another message in; as it has no field, only the change is noted. */
  public final me a(mc other) {
    onChanged();
    return this;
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
  public final mc build() {
    return buildPartial();
  }

  @Override
  public final mc buildPartial() {
    mc result = new mc(this);
    onBuilt();
    return result;
  }

  @Override
  public final mc getDefaultInstanceForType() {
    return mc.d();
  }
}

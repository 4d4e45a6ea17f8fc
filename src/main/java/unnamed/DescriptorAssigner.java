package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Called with the built file descriptor; stores it in Protos.descriptor, and returning null means
 * no extension registry is supplied.
 */
final class DescriptorAssigner
        implements
        Descriptors.FileDescriptor.InternalDescriptorAssigner {
    public final ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
        Protos.descriptor = root;
        return null;
    }
}

/*
 * Single-method callback interface through which implementers are handed one Device per call.
 */
package unnamed;

import com.alvavia.ac.model.nodes.Device;

public interface DeviceListener {
    void onDevice(final Device device);
}

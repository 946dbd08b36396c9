// Stand-in for the ads SDK's request configuration: the test device ids.
package ads;

import java.util.List;

public final class TestDeviceConfigurer {
    public final List testDeviceIds;

    public TestDeviceConfigurer(List testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}

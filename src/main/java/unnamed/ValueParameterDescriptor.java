package unnamed;

import java.util.Collection;

public interface ValueParameterDescriptor {
    Collection<? extends ValueParameterDescriptor> getOverriddenDescriptors();

    ValueParameterDescriptor getOriginal();
}

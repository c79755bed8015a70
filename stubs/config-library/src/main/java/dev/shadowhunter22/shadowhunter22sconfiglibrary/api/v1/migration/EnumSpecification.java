// Stand-in for ShadowHunter22's Config Library (config-library stub, see README.md): the enum
// constants that a migration may set, found by name.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration;

import java.util.ArrayList;
import java.util.List;

public class EnumSpecification {
    private final Class<? extends Enum<?>> enumClass;
    private final List<Enum<?>> constants = new ArrayList<>();

    public EnumSpecification(Class<? extends Enum<?>> enumClass) {
        this.enumClass = enumClass;
    }

    public EnumSpecification add(Enum<?> constant) {
        if (!enumClass.isInstance(constant)) {
            throw new IllegalArgumentException(constant + " is not a constant of " + enumClass.getName());
        }
        constants.add(constant);
        return this;
    }

    /** The listed constant of that name, or null. */
    Enum<?> find(String name) {
        for (Enum<?> constant : constants) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        return null;
    }
}

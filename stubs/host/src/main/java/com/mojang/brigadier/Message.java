// Stand-in for Brigadier's Message (host stub, see README.md).
package com.mojang.brigadier;

public interface Message {
    String getString();
}

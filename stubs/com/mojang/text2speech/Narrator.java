// Stand-in for Minecraft 1.19.4 (not the real game): the narrator, whose logger the mod borrows.
package com.mojang.text2speech;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface Narrator {
    Logger LOGGER = LoggerFactory.getLogger("Narrator");
}

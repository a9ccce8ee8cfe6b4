/*
 * Binds BaseTNTBlock to the GEODE_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class GeodeTNTBlock
extends BaseTNTBlock {
    public GeodeTNTBlock() {
        super(ModEntityTypes.GEODE_TNT, 80);
    }
}

/*
 * Binds BaseTNTBlock to the FOREST_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class ForestTNTBlock
extends BaseTNTBlock {
    public ForestTNTBlock() {
        super(ModEntityTypes.FOREST_TNT, 80);
    }
}

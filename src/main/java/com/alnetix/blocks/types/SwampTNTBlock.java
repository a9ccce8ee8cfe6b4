/*
 * Binds BaseTNTBlock to the SWAMP_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class SwampTNTBlock
extends BaseTNTBlock {
    public SwampTNTBlock() {
        super(ModEntityTypes.SWAMP_TNT, 80);
    }
}

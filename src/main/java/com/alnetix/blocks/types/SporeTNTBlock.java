/*
 * Binds BaseTNTBlock to the SPORE_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class SporeTNTBlock
extends BaseTNTBlock {
    public SporeTNTBlock() {
        super(ModEntityTypes.SPORE_TNT, 80);
    }
}

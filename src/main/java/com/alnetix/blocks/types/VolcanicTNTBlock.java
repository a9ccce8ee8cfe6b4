/*
 * Binds BaseTNTBlock to the VOLCANIC_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class VolcanicTNTBlock
extends BaseTNTBlock {
    public VolcanicTNTBlock() {
        super(ModEntityTypes.VOLCANIC_TNT, 80);
    }
}

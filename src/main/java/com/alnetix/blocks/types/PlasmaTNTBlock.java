/*
 * Binds BaseTNTBlock to the PLASMA_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class PlasmaTNTBlock
extends BaseTNTBlock {
    public PlasmaTNTBlock() {
        super(ModEntityTypes.PLASMA_TNT, 80);
    }
}

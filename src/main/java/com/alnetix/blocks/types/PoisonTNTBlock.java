/*
 * Binds BaseTNTBlock to the POISON_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class PoisonTNTBlock
extends BaseTNTBlock {
    public PoisonTNTBlock() {
        super(ModEntityTypes.POISON_TNT, 80);
    }
}

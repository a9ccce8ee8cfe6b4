/*
 * Binds BaseTNTBlock to the CHICKEN_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class ChickenTNTBlock
extends BaseTNTBlock {
    public ChickenTNTBlock() {
        super(ModEntityTypes.CHICKEN_TNT, 80);
    }
}

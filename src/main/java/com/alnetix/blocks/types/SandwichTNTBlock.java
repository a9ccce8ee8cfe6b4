/*
 * Binds BaseTNTBlock to the SANDWICH_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class SandwichTNTBlock
extends BaseTNTBlock {
    public SandwichTNTBlock() {
        super(ModEntityTypes.SANDWICH_TNT, 80);
    }
}

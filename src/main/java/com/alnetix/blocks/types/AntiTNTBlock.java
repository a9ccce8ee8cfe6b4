/*
 * Binds BaseTNTBlock to the ANTI_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class AntiTNTBlock
extends BaseTNTBlock {
    public AntiTNTBlock() {
        super(ModEntityTypes.ANTI_TNT, 80);
    }
}

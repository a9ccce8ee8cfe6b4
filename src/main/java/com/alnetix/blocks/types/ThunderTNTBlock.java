/*
 * Binds BaseTNTBlock to the THUNDER_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class ThunderTNTBlock
extends BaseTNTBlock {
    public ThunderTNTBlock() {
        super(ModEntityTypes.THUNDER_TNT, 80);
    }
}

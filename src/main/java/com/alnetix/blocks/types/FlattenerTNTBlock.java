/*
 * Binds BaseTNTBlock to the FLATTENER_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class FlattenerTNTBlock
extends BaseTNTBlock {
    public FlattenerTNTBlock() {
        super(ModEntityTypes.FLATTENER_TNT, 80);
    }
}

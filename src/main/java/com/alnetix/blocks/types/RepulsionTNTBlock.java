/*
 * Binds BaseTNTBlock to the REPULSION_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class RepulsionTNTBlock
extends BaseTNTBlock {
    public RepulsionTNTBlock() {
        super(ModEntityTypes.REPULSION_TNT, 80);
    }
}

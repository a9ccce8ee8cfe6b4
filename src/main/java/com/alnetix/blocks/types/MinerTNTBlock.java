/*
 * Binds BaseTNTBlock to the MINER_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class MinerTNTBlock
extends BaseTNTBlock {
    public MinerTNTBlock() {
        super(ModEntityTypes.MINER_TNT, 80);
    }
}
